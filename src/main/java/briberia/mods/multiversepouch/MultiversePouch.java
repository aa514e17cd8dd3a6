/*
 * Entry point of the mod: during pre-initialisation it reads two config values, registers the
 * pouch item and, on the client only, binds its inventory model, and during initialisation it adds
 * the crafting recipe. The static optionalDirectory and directory fields are the shared state the
 * storage code reads on every load and write. So preInit has to run before any pouch is opened or
 * saved.
 */
package briberia.mods.multiversepouch;

import java.io.File;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import briberia.mods.multiversepouch.item.ItemMultiversePouch;

@Mod(modid = MultiversePouch.MODID, name = MultiversePouch.MODNAME, version = MultiversePouch.VERSION, acceptedMinecraftVersions = "[1.11.2]")
public class MultiversePouch {
    public static final String MODID = "briberia_multiversepouch";
    public static final String MODNAME = "MultiversePouch";
    public static final String VERSION = "v1.3";

    public static String FILENAME = null;

    public static Item itemMultiversePouch;

    /**
     * When true, pouch files are kept under directory instead of under minecraftHome. It stays
     * false until preInit has read the config.
     */
    public static boolean optionalDirectory = false;
    // Minecraft home directory, used as the default storage location
    public File minecraftHome = (File) FMLInjectionData.data()[6];
    /**
     * Filled from the config in preInit. If the key is absent, it defaults to the absolute path of
     * minecraftHome.
     */
    public static String directory;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
		ResourceLocation name = new ResourceLocation(MODID, "itemmultiversepouch");

        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        optionalDirectory = config.getBoolean("OptionalDirectory", "OptionalDirectory", false, "Set to true if you want to specify the directory as desired.");
        directory = config.getString("Directory","OptionalDirectory",minecraftHome.getAbsolutePath(),"Enter the path of an arbitrary directory. An absolute path is recommended.");
        // Saving right after the reads writes any missing keys, with their defaults, back to the
        // config file, so the user finds both options there to edit.
        config.save();

		itemMultiversePouch = new ItemMultiversePouch();
		// Registration happens here in preInit, so the model binding below and the recipe in init
		// both refer to an item that is already registered.
		GameRegistry.register(itemMultiversePouch, name);

        // ModelLoader exists only on the client, so a dedicated server must skip this call.
        if(event.getSide().isClient()) {
            ModelLoader.setCustomModelResourceLocation(itemMultiversePouch, 0, new ModelResourceLocation(new ResourceLocation(MODID, "itemmultiversepouch"), "inventory"));
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The shape is a 3x3 grid of L with the top middle left blank and E in the centre. One
        // craft yields a stack of 128 pouches.
        GameRegistry.addRecipe(new ItemStack(itemMultiversePouch, 128), "L L", "LEL", "LLL", 'L', Items.field_151116_aA, 'E', Items.field_151079_bi);
    }
}
