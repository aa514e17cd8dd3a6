// Stand-in for Minecraft's CompressedStreamTools, using Java serialization.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException {
        try {
            return (NBTTagCompound) new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    public static void func_74800_a(NBTTagCompound tag, DataOutputStream out) throws IOException {
        // Files written here are Java object streams, which Minecraft's NBT reader cannot read.
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(tag);
        objects.flush();
    }
}
