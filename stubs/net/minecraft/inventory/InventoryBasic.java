// Stand-in for Minecraft's InventoryBasic: a title and a fixed number of slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic {
    private final String title;
    private final ItemStack[] slots;

    public InventoryBasic(String title, boolean customName, int size) {
        this.title = title;
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public String func_70005_c_() {
        return title;
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int index) {
        return slots[index];
    }

    /**
     * Unlike Minecraft, stores the stack as given, without trimming it to the slot limit or
     * marking the inventory changed.
     */
    public void func_70299_a(int index, ItemStack stack) {
        slots[index] = stack;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }
}
