// Stand-in for Forge's GameRegistry: keeps items by name and recipes as given.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static final Map<String, Item> items = new HashMap<>();
    public static final Map<ItemStack, Object[]> recipes = new HashMap<>();

    public static Item register(Item item, ResourceLocation name) {
        item.registryName = name;
        items.put(name.toString(), item);
        return item;
    }

    public static void addRecipe(ItemStack output, Object... params) {
        // Unlike Forge, keeps the pattern unparsed, keyed by the output stack.
        recipes.put(output, params);
    }
}
