/*
 * Drives the mod through the stubbed game: each test loads it with preInit and then init for one
 * side, has a player use a named pouch, and checks the inventory that opens and the files left in
 * the pouch folder after it closes. Before each test the game's home is pointed at a fresh
 * temporary folder and the static InventoryMultiversePouch.opened is cleared, so nothing opened by
 * an earlier test carries over. The use helper asserts the result of using the pouch, open is its
 * server-side success case, and filled puts one leather in each given slot.
 */
package briberia.mods.multiversepouch;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;

import briberia.mods.multiversepouch.inventory.InventoryMultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class MultiversePouchTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A fresh temporary folder used as the game's home, made anew before each test.
     */
    File home;
    File config;
    InventoryOperator io = new InventoryOperator();

    @Before
    public void setHome() throws IOException {
        home = tmp.newFolder("home");
        // The config path the mod is given; it does not exist until preInit writes it, unless a
        // test writes it first as closingWritesUnderOptionalDirectory does.
        config = new File(home, "config/briberia_multiversepouch.cfg");
        // Index 6 holds the game's home folder; the default directory saved in the config and the
        // MultiversePouch folder both end up under this value.
        FMLInjectionData.data()[6] = home;
        // Static, so without this it would keep whatever earlier tests put in it.
        InventoryMultiversePouch.opened.clear();
    }

    /**
     * Runs preInit before init, as the game does; each call builds a new mod object, but the stub
     * registries it fills are static and never cleared.
     */
    void load(Side side) {
        MultiversePouch mod = new MultiversePouch();
        mod.preInit(new FMLPreInitializationEvent(config, side));
        mod.init(new FMLInitializationEvent());
    }

    /**
     * Puts a pouch renamed to name in the off hand and calls the item's use method with no block
     * position or face; client picks which side the world reports, and the returned player carries
     * whatever inventory was opened.
     */
    EntityPlayer use(String name, boolean client, EnumActionResult expected) {
        ItemStack pouch = new ItemStack(MultiversePouch.itemMultiversePouch, 1);
        pouch.customName = name;
        EntityPlayer player = new EntityPlayer();
        player.hands.put(EnumHand.OFF_HAND, pouch);
        assertEquals(expected, pouch.item.func_180614_a(player, new World(client), null, EnumHand.OFF_HAND, null, 0, 0, 0));
        return player;
    }

    InventoryBasic open(String name) {
        // The server side, where using the pouch must succeed and open an inventory.
        return use(name, false, EnumActionResult.SUCCESS).openInventory;
    }

    InventoryBasic filled(InventoryBasic inventory, int... slots) {
        // A repeated slot is overwritten, so the item count equals the number of distinct slots.
        for (int slot : slots) inventory.func_70299_a(slot, new ItemStack(Items.field_151116_aA, 1));
        return inventory;
    }

    @Test
    public void loadingWritesConfigRegistersPouchAndAddsRecipe() throws IOException {
        load(Side.SERVER);
        // A server load binds no item model.
        assertFalse(ModelLoader.models.containsKey(MultiversePouch.itemMultiversePouch));
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(config)) {
            saved.load(in);
        }
        // Defaults saved on first load: the optional directory off, and the directory set to
        // home's absolute path.
        assertEquals("false", saved.getProperty("OptionalDirectory.OptionalDirectory"));
        assertEquals(home.getAbsolutePath(), saved.getProperty("OptionalDirectory.Directory"));

        load(Side.CLIENT);
        assertSame(MultiversePouch.itemMultiversePouch, GameRegistry.items.get("briberia_multiversepouch:itemmultiversepouch"));
        assertEquals("briberia_multiversepouch:itemmultiversepouch#inventory", ModelLoader.models.get(MultiversePouch.itemMultiversePouch).toString());
        assertNotNull(getClass().getResource("/assets/briberia_multiversepouch/models/item/itemmultiversepouch.json"));
        // Recipes are keyed by output stack object, so the pouch's recipe is found by its item.
        for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet()) {
            if (recipe.getKey().item != MultiversePouch.itemMultiversePouch) continue;
            assertEquals(128, recipe.getKey().count);
            // Seven leather around an ender pearl in the centre, with the top middle empty.
            assertArrayEquals(new Object[] {"L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E', Items.field_151079_bi}, recipe.getValue());
            return;
        }
        fail("no recipe for the pouch");
    }

    @Test
    public void usingOnServerOpensSavedContentsAndDeletesFile() {
        load(Side.SERVER);
        // Saves a 27-slot inventory with slot 4 filled under name A; the assertion below shows the
        // file is data_A.dat in home's MultiversePouch folder.
        io.writeInventoryToFile(filled(new InventoryBasic("A", true, 27), 4), "MultiversePouch", "A");
        // On a client world, use gives PASS and opens nothing.
        assertNull(use("A", true, EnumActionResult.PASS).openInventory);
        InventoryBasic opened = open("A");
        assertEquals(27, opened.func_70302_i_());
        assertEquals(Items.field_151116_aA, opened.func_70301_a(4).item);
        // Opening loads the file and deletes it; the next close writes the contents back.
        assertFalse(new File(home, "MultiversePouch/data_A.dat").exists());
    }

    @Test
    public void closingWritesOnlyFilledSlots() {
        load(Side.SERVER);
        // Closing with no player writes the two filled slots; B has its own, empty contents.
        filled(open("A"), 3, 7).func_174886_c(null);
        assertEquals(0, io.countExistingItems(open("B")));
        InventoryBasic again = open("A");
        assertEquals(2, io.countExistingItems(again));
        assertFalse(again.func_70301_a(7).func_190926_b());
        // Emptying both slots and closing leaves the folder with no file at all, rather than a
        // file of empty slots.
        again.func_70299_a(3, ItemStack.field_190927_a);
        again.func_70299_a(7, ItemStack.field_190927_a);
        again.func_174886_c(null);
        assertEquals(0, new File(home, "MultiversePouch").list().length);
    }

    @Test
    public void playersOpeningOneNameShareItsContents() {
        load(Side.SERVER);
        // Slot 2 is filled in the first open pouch and seen by the second opening of the same name
        // before anything is closed.
        InventoryBasic first = filled(open("A"), 2);
        InventoryBasic second = open("A");
        assertFalse(second.func_70301_a(2).func_190926_b());
        first.func_174886_c(null);
        filled(second, 5).func_174886_c(null);
        // After both closes, slots 2 and 5 are both saved, so neither close lost the other
        // player's item.
        assertEquals(2, io.countExistingItems(open("A")));
    }

    @Test
    public void closingWritesUnderOptionalDirectory() throws IOException {
        File other = new File(tmp.getRoot(), "other");
        // Written before loading so the mod reads the optional directory as on and pointing at
        // other.
        config.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(config)) {
            out.write("OptionalDirectory.OptionalDirectory=true\nOptionalDirectory.Directory=" + other.getPath() + "\n");
        }
        load(Side.SERVER);
        filled(open("A"), 0).func_174886_c(null);
        assertTrue(new File(other, "MultiversePouch/data_A.dat").exists());
        assertFalse(new File(home, "MultiversePouch").exists());
    }

    @Test
    public void nameLeadingOutOfFolderIsRefused() throws IOException {
        load(Side.SERVER);
        // Joined like data_A.dat, this name gives MultiversePouch/data_/../../x.dat, which
        // resolves to x.dat in home, so the write must fail and leave no such file.
        assertFalse(io.writeInventoryToFile(filled(new InventoryBasic("x", true, 27), 0), "MultiversePouch", "/../../x"));
        File outside = new File(home, "x.dat");
        assertFalse(outside.exists());
        outside.createNewFile();
        // Loading through the same name gives null and leaves the existing file in place.
        assertNull(io.loadInventoryFromFile(new InventoryBasic("x", true, 27), "MultiversePouch", "/../../x"));
        assertTrue(outside.exists());
    }

    @Test
    public void slotsPastThePouchAreDroppedOnLoad() {
        load(Side.SERVER);
        // A 54-slot save with slots 5 and 40 filled; the 27-slot pouch keeps slot 5 and drops 40,
        // so one item remains.
        io.writeInventoryToFile(filled(new InventoryBasic("A", true, 54), 5, 40), "MultiversePouch", "A");
        InventoryBasic pouch = open("A");
        assertFalse(pouch.func_70301_a(5).func_190926_b());
        assertEquals(1, io.countExistingItems(pouch));
    }
}
