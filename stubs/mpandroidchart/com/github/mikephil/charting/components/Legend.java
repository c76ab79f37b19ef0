// Stand-in for MPAndroidChart v2 (not served by any registry): the row of series colours and labels under a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
