package briberia.mods.multiversepouch.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.inventory.InventoryMultiversePouch;
import briberia.mods.multiversepouch.util.InventoryOperator;

public class ItemMultiversePouch extends Item {
	public ItemMultiversePouch() {
		super();
		func_77637_a(CreativeTabs.field_78040_i);
		func_77655_b("MultiversePouch");
		func_77625_d(1);
	}

	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Opening only on the server keeps the file read and the delete that follows it from
		// happening twice.
		if(!worldIn.field_72995_K) {
            // The pouch's display name picks the storage file, so renamed pouches with the same
            // name share one inventory.
            String namespace = playerIn.func_184586_b(hand).func_82833_r();
            // A pouch already open under this name is shared, as the first open deleted its file.
            InventoryBasic inventory = InventoryMultiversePouch.opened.get(namespace);
			InventoryOperator io = new InventoryOperator();
            // Null (a name leading out of the folder or an unreadable file) opens nothing, so no
            // close overwrites the file.
            if(inventory == null) inventory = io.loadInventoryFromFile(new InventoryMultiversePouch(namespace),"MultiversePouch", namespace);
						
			if(inventory != null) {
                InventoryMultiversePouch.opened.put(namespace, inventory);
                ((InventoryMultiversePouch)inventory).setPlayer(playerIn);
                playerIn.func_71007_a(inventory);
            }
			return EnumActionResult.SUCCESS;
		}

		return EnumActionResult.PASS;
	}
}
