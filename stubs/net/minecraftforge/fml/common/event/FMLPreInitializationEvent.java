// Stand-in for Forge's pre-initialization event.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final File configurationFile;
    private final Side side;

    public FMLPreInitializationEvent(File configurationFile, Side side) {
        this.configurationFile = configurationFile;
        this.side = side;
    }

    /**
     * Returns the file given, not one derived from the mod id.
     */
    public File getSuggestedConfigurationFile() {
        return configurationFile;
    }

    public Side getSide() {
        return side;
    }
}
