package AldeRia

/**
 * Voice command model containing
 * command: list of command phrases
 * link: activity class for the command
 * hint: command hint text
 */

class VoiceCommandModel(
    val command: List<String>,
    val link: Class<*>,
    val hint: String,
    val TYPE: String = ""  // action type such as ADDRESS, DASHBOARD or FINISH
)
