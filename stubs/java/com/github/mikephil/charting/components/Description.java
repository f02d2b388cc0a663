// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the chart's description. The app
// only turns it off and never gives it a text, so nothing of it is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
