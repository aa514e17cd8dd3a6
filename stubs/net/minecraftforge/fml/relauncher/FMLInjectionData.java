// Stand-in for Forge's FMLInjectionData: data()[6] is the game's home folder, which the host may set.
package net.minecraftforge.fml.relauncher;

import java.io.File;

public class FMLInjectionData {
    private static final Object[] data = {null, null, null, null, null, null, new File("").getAbsoluteFile()};

    public static Object[] data() {
        return data;
    }
}
