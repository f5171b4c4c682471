/*
 * Draws a computed curve of 199 values as small circles, then draws axes, scale ticks, rounded
 * labels and a side column of two elements' properties. A caller stores the curve and the two atom
 * records with setData, and Swing then calls paintComponent, which reads only that stored state.
 * Points are scaled so the data's max sits 50 px from the top and its min 50 px from the bottom.
 * The rightmost 130 px is kept for text.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.math.BigDecimal;
import java.math.MathContext;

import javax.swing.JPanel;

/**
 * 自定义显示类，用来显示各种图形、注释等
 *
 */

class Display extends JPanel{
    /**
     * The loops in paintComponent read exactly indexes 0..198, so any array passed to setData
     * needs at least 199 entries.
     */
    double[] data=new double[199];
    /**
     * atomc and atomd stay null until setData runs, and paintComponent reads their fields, so
     * setData must come before the first paint.
     */
    atom atomc;
    atom atomd;
    public Display(){

    }
    public void setData(double[] data,atom atomc,atom atomd) {
        this.data=data;
        this.atomc=atomc;
        this.atomd=atomd;
    }
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        System.gc();
        g.setColor(Color.RED);//以下代码为绘制曲线图
        int i=0;
        int height=this.getHeight();
        int width=this.getWidth();
        double max=0;
        double min=0;
        // max and min both start at 0, so the range always contains zero, and the zero line drawn
        // below falls inside the plot.
        for(i=0;i<199;i++){
            if(max<data[i])max=data[i];
            if(min>data[i])min=data[i];
        }
        for(i=0;i<199;i++){
            // Index i maps to fraction (i+1)*0.005 of the plot width, which is width-180. With
            // width 580 and height 500, i=0 gives x=52 and i=198 gives x=448. A value equal to max
            // gives y=50, and one equal to min gives y=450.
            g.drawOval((int)((i+1)*0.005*(width-180))+50, (int)(height-(data[i]-min)/(max-min)*(height-100)) -50, 10, 10);
        }
        g.setColor(Color.GREEN);
        // The horizontal line is drawn at the y where a data value of 0 would land.
        g.drawLine(0, (int)(height-(0-min)/(max-min)*(height-100)) -50, width, (int)(height-(0-min)/(max-min)*(height-100)) -50);
        // These are the right border at width-130 (fraction 1) and the left border at x=50
        // (fraction 0).
        g.drawLine(width - 180 + 50, 0, width - 180 + 50, height);
        g.drawLine(50, 0, 50, height);
        // height + min/(max-min)*(height-100) is the zero-line y plus 50, so offsets of -45 and
        // -55 make ticks that reach 5 px either side of the zero line at fractions 0.25, 0.5 and
        // 0.75.
        g.drawLine((int) (0.25 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 45, (int) (0.25 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 55);
        g.drawLine((int) (0.5 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 45, (int) (0.5 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 55);
        g.drawLine((int) (0.75 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 45, (int) (0.75 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 55);
        //绘制纵轴刻度
        g.drawLine(45, (int)(height-(max-min)/(max-min)*(height-100)) -50, 55, (int)(height-(max-min)/(max-min)*(height-100)) -50);
        // The ticks sit at quarter steps of the usable height (height-100), matching the value
        // labels written below.
        g.drawLine(45, (int)(height-0.75*(height-100)) -50, 55, (int)(height-0.75*(height-100)) -50);
        g.drawLine(45, (int)(height-0.5*(height-100)) -50, 55, (int)(height-0.5*(height-100)) -50);
        g.drawLine(45, (int)(height-0.25*(height-100)) -50, 55, (int)(height-0.25*(height-100)) -50);
        g.drawLine(45, (int)(height-0*(height-100)) -50, 55, (int)(height-0*(height-100)) -50);
        //写上标注
        g.setColor(Color.BLACK);
        // An offset of -60 puts the fraction labels 10 px above the zero line, and -80 puts the
        // axis title 30 px above it.
        g.drawString("at.% " + atomc.name, (int) (0.5 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 80);
        g.drawString("0.25", (int) (0.25 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 60);
        g.drawString("0.5", (int) (0.5 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 60);
        g.drawString("0.75", (int) (0.75 * (width - 180) + 50), (int) (height + min / (max - min) * (height - 100)) - 60);
        g.drawString("0", 50 - 10, (int) (height + min / (max - min) * (height - 100)) - 60);
        g.drawString("1", width - 180 + 50 + 5, (int) (height + min / (max - min) * (height - 100)) - 60);
        // Each label is max minus k/4 of the range, rounded to 3 significant digits. For example,
        // max 12.3456 prints as 12.3.
        g.drawString("" + new BigDecimal(max, new MathContext(3)).doubleValue(), 10, (int) (height - 1 * (height - 100)) - 50);
        g.drawString("" + new BigDecimal(max - 0.25 * (max - min), new MathContext(3)).doubleValue(), 10, (int) (height - 0.75 * (height - 100)) - 50);
        g.drawString("" + new BigDecimal(max - 0.5 * (max - min), new MathContext(3)).doubleValue(), 10, (int) (height - 0.5 * (height - 100)) - 50);
        g.drawString("" + new BigDecimal(max - 0.75 * (max - min), new MathContext(3)).doubleValue(), 10, (int) (height - 0.25 * (height - 100)) - 50);
        g.drawString("" + new BigDecimal(min, new MathContext(3)).doubleValue(), 10, (int) (height - 0 * (height - 100)) - 50);
        g.drawString("Formation", width - 180 + 70, 60);
        g.drawString("enthalpy", width - 180 + 70, 80);
        g.drawString("Miedema model", width - 180 + 70, 40);
        g.drawString("DeltaH:" + atomc.name + "-" + atomd.name, width - 180 + 70, 100);
        g.drawString("(kJ/mol)", width - 180 + 70, 120);
        g.drawString(atomc.name + ":", width - 180 + 70, 140);
        g.drawString("phi=" + atomc.phi, width - 180 + 70, 160);
        g.drawString("Vm=" + atomc.vm, width - 180 + 70, 180);
        g.drawString("nws=" + atomc.nws, width - 180 + 70, 200);
        g.drawString(atomd.name + ":", width - 180 + 70, 220);
        g.drawString("phi=" + atomd.phi, width - 180 + 70, 240);
        g.drawString("Vm=" + atomd.vm, width - 180 + 70, 260);
        g.drawString("nws=" + atomd.nws, width - 180 + 70, 280);
        g.drawString("Heat of solution:", width - 180 + 70, 300);
        double heatA = new BigDecimal(miedema.getHeatOfSolutionA(), new MathContext(3)).doubleValue();//四舍五入并仅保留3位有效数字
        double heatB = new BigDecimal(miedema.getHeatOfSolutionB(), new MathContext(3)).doubleValue();
        g.drawString(atomc.name + " in " + atomd.name + ":" + heatA, width - 180 + 70, 320);
        g.drawString(atomd.name + " in " + atomc.name + ":" + heatB, width - 180 + 70, 340);
        g.drawString("version 1.0", width - 180 + 70, 370);
        g.drawString("Zhang San", width - 180 + 70, 390);
    }
}
