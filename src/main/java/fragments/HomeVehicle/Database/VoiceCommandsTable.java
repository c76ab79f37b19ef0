package fragments.HomeVehicle.Database;

/**
 * A spoken command as stored in the VoiceCommandsTable table.
 */
public class VoiceCommandsTable {
    public int id;
    public String query;
    public String assetID;
    public String createdAt;
    public int count;
    public int errorCount;
}
