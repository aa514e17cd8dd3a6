// Example: does the game's part for the mod (loads it, has a player use a pouch on a block, closes the pouch).
// Arguments: the game's home folder, the pouch's name, then registered names of items to put in.
package example;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;

import briberia.mods.multiversepouch.MultiversePouch;

public class Example {
    public static void main(String[] args) {
        File home = new File(args[0]).getAbsoluteFile();
        FMLInjectionData.data()[6] = home;
        MultiversePouch mod = new MultiversePouch();
        mod.preInit(new FMLPreInitializationEvent(new File(home, "config/" + MultiversePouch.MODID + ".cfg"), Side.CLIENT));
        mod.init(new FMLInitializationEvent());

        ItemStack pouch = new ItemStack(GameRegistry.items.get(MultiversePouch.MODID + ":itemmultiversepouch"), 1);
        pouch.customName = args[1];
        EntityPlayer player = new EntityPlayer();
        player.hands.put(EnumHand.MAIN_HAND, pouch);
        // The game would make this call itself when the player uses the item on a block; here it
        // is made directly, with a fixed face and hit point.
        System.out.println(pouch.item.func_180614_a(player, new World(false), new BlockPos(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));

        InventoryBasic inventory = player.openInventory;
        if (inventory == null) return;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) System.out.println("slot " + i + ": " + stack.count + " " + stack.item.registryName);
        }
        int slot = 0;
        for (int a = 2; a < args.length; a++) {
            while (!inventory.func_70301_a(slot).func_190926_b()) slot++;
            inventory.func_70299_a(slot, new ItemStack(GameRegistry.items.get(args[a]), 1));
        }
        inventory.func_174886_c(player);
    }
}
