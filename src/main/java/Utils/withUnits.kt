package Utils

/**
 * "1 Day", "3 Days": the count with its unit, plural past one.
 */
fun withUnits(count: Int, unit: String): String = if (count == 1) "$count $unit" else "$count ${unit}s"
