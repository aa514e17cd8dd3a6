// Stand-in for Minecraft's EntityPlayer: a stack in each hand and the inventory it has open.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class EntityPlayer {
    public final Map<EnumHand, ItemStack> hands = new EnumMap<>(EnumHand.class);
    public InventoryBasic openInventory;

    public ItemStack func_184586_b(EnumHand hand) {
        return hands.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_71007_a(InventoryBasic inventory) {
        openInventory = inventory;
        inventory.func_174889_b(this);
    }
}
