// Stand-in for Minecraft's ItemStack: an item, a count and the name it was renamed to.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    public final Item item;
    public final int count;
    public String customName;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(NBTTagCompound tag) {
        this(GameRegistry.items.get(tag.func_74781_a("id")), tag.func_74762_e("Count"));
        customName = (String) tag.func_74781_a("Name");
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public String func_82833_r() {
        return customName != null ? customName : item.registryName.toString();
    }

    /**
     * Unlike Minecraft, writes Count as an int, no Damage, and the name at top level rather than
     * under display.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74782_a("id", item.registryName.toString());
        tag.func_74768_a("Count", count);
        if (customName != null) tag.func_74782_a("Name", customName);
        return tag;
    }
}
