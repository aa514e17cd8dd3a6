// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {
    /**
     * Unlike Minecraft, these are new plain items, registered when this class loads.
     */
    public static final Item field_151116_aA = GameRegistry.register(new Item(), new ResourceLocation("minecraft", "leather"));
    public static final Item field_151079_bi = GameRegistry.register(new Item(), new ResourceLocation("minecraft", "ender_pearl"));
}
