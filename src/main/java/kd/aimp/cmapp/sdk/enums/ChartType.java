/*
 * Maps each of the ten chart type names to a chart handler class; name() gives the lowercase key,
 * and select is paired with UlChartHandler.
 */
package kd.aimp.cmapp.sdk.enums;

import kd.aimp.cmapp.sdk.chart.handler.BarChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.BiChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.CompareChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.LineChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.MarkdownChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.PieChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.RankChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.SingleChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.TableChartHandler;
import kd.aimp.cmapp.sdk.chart.handler.UlChartHandler;

public enum ChartType {
    pie(PieChartHandler.class),
    bar(BarChartHandler.class),
    line(LineChartHandler.class),
    single(SingleChartHandler.class),
    table(TableChartHandler.class),
    compare(CompareChartHandler.class),
    rank(RankChartHandler.class),
    select(UlChartHandler.class),
    markdown(MarkdownChartHandler.class),
    bi(BiChartHandler.class);

    /**
     * The enum holds the class, not an instance, so getting a handler from it needs reflection or
     * a cast by the caller.
     */
    private final Class<?> handler;

    public Class<?> getHandler(){
        return handler;
    }

    ChartType(Class<?> handler){
        this.handler = handler;
    }



}
