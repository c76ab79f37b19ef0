package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Voice command holder; callers only create it.
 */
public class VoiceCommandsPojo {

}
