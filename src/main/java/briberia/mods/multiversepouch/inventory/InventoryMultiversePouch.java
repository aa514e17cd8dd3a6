package briberia.mods.multiversepouch.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.util.InventoryOperator;

public class InventoryMultiversePouch extends InventoryBasic
{
    EntityPlayer player;
    String namespace;
    InventoryOperator io = new InventoryOperator();
    public static final Map<String, InventoryBasic> opened = new HashMap<String, InventoryBasic>();
    int users;

	public InventoryMultiversePouch(String namespace)
	{
		super(namespace, true, 27);
        this.namespace = namespace;
	}

    public void setPlayer(EntityPlayer player)
    {
        this.player = player;
    }

    public EntityPlayer getPlayer()
    {
        return this.player;
    }

	@Override
    public void func_174889_b(EntityPlayer player)
    {
        ++users;
    }

	/**
	 * Closing the pouch is the only place its contents are written back to disk, keyed by the
	 * pouch's namespace, once the last player sharing it closes it. A filled pouch that fails to
	 * write stays open here, so the next use gets its contents.
	 */
	@Override
    public void func_174886_c(EntityPlayer player)
    {
        io.setPlayer(this.getPlayer());
        if(--users == 0 && (io.writeInventoryToFile(this, "MultiversePouch", namespace) || io.countExistingItems(this) == 0)) opened.remove(namespace);
        // The write must come before the base close so the file holds the contents as the player
        // left them.
        super.func_174886_c(this.getPlayer());
    }

    public TileEntity createNewTileEntity(World worldIn, int meta)
    {
        return null;
    }
}
