/*
 * Persists a pouch inventory as one compressed NBT file per namespace, named data_<namespace>.dat,
 * in a MultiversePouch folder. That folder sits under either the configured directory or the game
 * home. Loading fills the given inventory and then deletes the file, so the contents live only in
 * memory until a write stores them again. Each write stores only the non-empty slots, numbered
 * data_0, data_1 and so on, and each entry records its own slot index. Reading walks those numbers
 * until the first gap.
 */
package briberia.mods.multiversepouch.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import briberia.mods.multiversepouch.MultiversePouch;

public class InventoryOperator {
	ItemStack itemstack;
	/**
	 * Static, so a player set through any instance is seen by every InventoryOperator.
	 */
	private static EntityPlayer player;
    String ext = ".dat";


    // Minecraft home directory
    public File saveFolder()
    {
     return (File)FMLInjectionData.data()[6];
    }

	public void setPlayer(EntityPlayer player) {
		InventoryOperator.player = player;
	}
	public EntityPlayer getPlayer() {
		return InventoryOperator.player;
	}

	/**
	 * Returns null when the path would leave the folder or on a read error; with no file returns
	 * inv as it is, otherwise fills inv and returns it.
	 */
	public InventoryBasic loadInventoryFromFile(InventoryBasic inv, String foldername, String sub) {
        System.out.println("read");

        final File folder;
        if(MultiversePouch.optionalDirectory){
            System.out.println("OptionalDirectory:true");
            new File(MultiversePouch.directory).mkdirs();
            folder = new File(MultiversePouch.directory, foldername);
        }else{
           System.out.println("OptionalDirectory:false");
           folder = new File(saveFolder(), foldername);
        }

        // For example, a sub of "Gold" gives folder/data_Gold.dat.
        File file = new File(folder, "data_" + sub + ext);

        // A path that escapes the folder yields null, so the caller opens nothing. A missing file
        // yields the untouched inventory, which is a new, empty pouch.
        if (!isInsideFolder(folder, file)) return null;
        if (!file.exists()) return inv;

        // Every slot is reset first, so any slot absent from the file ends up empty.
        for(int i = 0; i < inv.func_70302_i_(); i++)
        {
            inv.func_70299_a(i, ItemStack.field_190927_a);
        }

		boolean hasNext = true;

		try {
			NBTTagCompound nbttagcompound;
			// Try-with-resources closes both streams before the loop runs and before the delete
			// below.
			try(FileInputStream filein = new FileInputStream(file); DataInputStream datain = new DataInputStream(filein)) {
				nbttagcompound = CompressedStreamTools.func_74794_a(datain);
			}

			int i = 0;

			// For items saved in slots 3 and 10, this reads data_0 (Slot 3) and data_1 (Slot 10),
			// then stops because data_2 is absent.
			while(hasNext) {
				NBTTagCompound cache = (NBTTagCompound)nbttagcompound.func_74781_a("data_" + i);
				int j = cache.func_74762_e("Slot");

                // A stored slot index outside this inventory's size is dropped instead of placed.
                if(j >= 0 && j < inv.func_70302_i_())
                {
                    inv.func_70299_a(j, new ItemStack(cache));
                }

				if(nbttagcompound.func_74781_a("data_" + (i+1)) == null) {
					hasNext = false;
				}

				++i;
			}

		} catch(FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch(IOException e) {
			e.printStackTrace();
			return null;
		}

        // The delete runs only after a full read. A read error returns null above and leaves the
        // file in place.
        file.delete();

        return inv;
	}

	public boolean writeInventoryToFile(InventoryBasic inv, String foldername, String sub)
	{
        System.out.println("write");

        final File folder;
        if(MultiversePouch.optionalDirectory){
            System.out.println("OptionalDirectory:true");
            new File(MultiversePouch.directory).mkdirs();
            folder = new File(MultiversePouch.directory, foldername);
        }else{
           System.out.println("OptionalDirectory:false");
           folder = new File(saveFolder(), foldername);
        }

        // mkdir creates only the last folder level. In the configured case, mkdirs above has
        // already created the base.
        folder.mkdir();

        try {
            inv.func_70005_c_();
            NBTTagCompound inventory = inventoryList(inv);

            // An inventory with no items writes no file and returns false. The close logic then
            // relies on the item count being zero to release the pouch.
            if(inventory.func_186856_d() == 0) return false;

            File file = new File(folder, "data_" + sub + ext);
            if (!isInsideFolder(folder, file)) return false;
            // A name with separators that stays inside the folder gets its subfolders.
            file.getParentFile().mkdirs();
            try(FileOutputStream fileout = new FileOutputStream(file); DataOutputStream dataout = new DataOutputStream(fileout)) {
                CompressedStreamTools.func_74800_a(inventory, dataout);
            }

        } catch(Exception e) {
        	e.printStackTrace();
        	return false;
        }

        return true;
    }

	/**
	 * Builds the tag that is saved. Only non-empty slots get an entry, and the numbering is
	 * consecutive, so the number of keys equals the number of filled slots.
	 */
	public NBTTagCompound inventoryList(InventoryBasic inv) {
		NBTTagCompound comp = new NBTTagCompound();

		int invsize = inv.func_70302_i_();
		int number = 0;

		for(int i = 0; i < invsize; ++i) {
			ItemStack itemstack = inv.func_70301_a(i);

			if(!itemstack.func_190926_b()) {
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				nbttagcompound.func_74768_a("Slot", i); 
				itemstack.func_77955_b(nbttagcompound); 
				comp.func_74782_a("data_" + number, nbttagcompound); 
				++number; 
			}
		}
		return comp;
	}


	private boolean isInsideFolder(File folder, File file) {
		try {
			// The trailing separator keeps a sibling such as MultiversePouch2 from matching the
			// prefix of MultiversePouch. Canonical paths resolve "..", so a name like "/../../x"
			// fails the check.
			String base = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch(IOException e) {
			// A path that cannot be resolved counts as outside, which makes both load and write
			// give up.
			return false;
		}
	}

	/**
	 * Counts the slots holding a non-empty stack, from 0 up to the inventory size.
	 */
	public int countExistingItems(InventoryBasic inv) {
		int exists = 0;

		for(int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack itemstack = inv.func_70301_a(i);

			if(!itemstack.func_190926_b()) {
				++exists;
			}
		}

		return exists;
	}


}
