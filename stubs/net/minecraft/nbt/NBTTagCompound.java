// Stand-in for Minecraft's NBTTagCompound: named values and nested compounds.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
    public Object func_74781_a(String key) {
        return get(key);
    }

    public int func_74762_e(String key) {
        // A missing key throws here; Minecraft returns 0.
        return (Integer) get(key);
    }

    public void func_74768_a(String key, int value) {
        put(key, value);
    }

    public void func_74782_a(String key, Object value) {
        put(key, value);
    }

    public int func_186856_d() {
        return size();
    }
}
