/*
 * Computes and plots the mixing enthalpy of a two-element alloy in a Swing window, using
 * per-element parameters from an atoms table. The constructor and the button handler both choose
 * the P, Q and R constants from whether each atom is a transition element. Both then sample
 * deltaHcalc across the concentration range into data and hand that array to the Display panel.
 * deltaHcalc writes its intermediate results into instance fields and into two static
 * heat-of-solution fields, and it reads P, Q and R, so those must be set for the current pair
 * before any call. Calc shows a single value and Save writes the sampled curve to a text file.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.MathContext;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The frame listens to both of its own buttons. atomc and atomd hold the current pair and keep
 * their values between clicks.
 */
public class miedema extends JFrame implements ActionListener {
	/**
	 * Model constants that are reset for each pair before deltaHcalc runs. The starting P and Q
	 * match the one-transition-element case, since 115.62 is 12.3·9.4.
	 */
	double P = 12.3, Q = 115.62, R= 5.166;
    atoms allatoms;
    /**
     * Intermediate results of the latest deltaHcalc call, overwritten on every call.
     */
    double nwsav = 0.0, dnwsav = 0.0, dphi = 0.0, ca = 0.0, deltaH = 0.0;
    /**
     * Static, so they hold whatever the most recent deltaHcalc call on any instance wrote; the
     * getters below return those values.
     */
    static double heatOfSolutionA = 0.0, heatOfSolutionB = 0.0;
    /**
     * One enthalpy per sampled concentration, filled by the constructor and by every button click.
     */
    double [] data = new double[199];
    /**
     * Written only by the handler's sweep, with the concentration for each slot of data.
     */
    double [] xdata = new double[199];
    atom atomc = null, atomd = null;
    function func = null;
    double deltacp = 0.0;
    Display disp = new Display();
    
    JPanel input = new JPanel(new FlowLayout());
    JLabel latma = new JLabel("atoma");
    JTextField atma = new JTextField("Zn", 3);
    JLabel latmb = new JLabel("atomb");
    JTextField atmb = new JTextField("Cu", 3);
    JLabel lconc = new JLabel("atoma at.%:");
    /**
     * The handler reads this as the mole fraction of atoma and passes it straight to deltaHcalc,
     * so 0.5 means an equal mix.
     */
    JTextField conc = new JTextField("0.5", 4);
    JLabel lres = new JLabel();
    JButton calc = new JButton("Calc");
    JButton save = new JButton("Save");

    JFileChooser fc = new JFileChooser();
    FileFilter filter = new FileNameExtensionFilter("Text Format (.txt)", "txt");
    
    public miedema () {
        super ("Miedema model user@mail.example");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        input.add(latma);
        input.add(atma);
        input.add(latmb);
        input.add(atmb);
        input.add(lconc);
        input.add(conc);
        input.add(lres);
        input.add(calc);
        input.add(save);
        
        calc.addActionListener(this);
        save.addActionListener(this);
        fc.addChoosableFileFilter(filter);
        fc.setFileFilter(filter);
        
        allatoms = new atoms();
        
        // The window opens on the Zn-Cu pair, which matches the default text in the two fields.
        atomc = allatoms.Zn;
        atomd = allatoms.Cu;
       	
    	// The three conditions cover all four transition combinations without overlap, so exactly
    	// one block runs. For a mixed pair R = Ra·Rb·P, which enters deltaHcalc as R/P = Ra·Rb.
    	if(atomc.transition && !atomd.transition || !atomc.transition && atomd.transition) {
    		P = 12.3;
    		Q = P * 9.4;
    		R = atomc.R * atomd.R * P;
    	}
	    if(atomc.transition && atomd.transition) {
    		P = 14.1;
    		Q = P * 9.4;
    		R = 0.0;
       	}
	    if(!atomc.transition && !atomd.transition) {
    		P = 10.6;
    		Q = P * 9.4;
    		R = 0.0;
       	}
        // BigDecimal with MathContext(4) rounds to 4 significant digits, so −3.14159 would show as
        // −3.142.
        lres.setText(new BigDecimal(deltaHcalc (0.5, atomc, atomd), new MathContext(4)) + " kJ/mol");
        // i runs from 0 to 198, giving concentrations 0.005 to 0.995 in steps of 0.005. The pure
        // elements at 0 and 1 are left out.
        for(int i = 0; i < 199 ; i++) {
        	data[i] = deltaHcalc (0.005 * (1 + i), atomc, atomd);
        }
        
        getContentPane().add(input, BorderLayout.SOUTH);
        disp.setData (data, atomc, atomd);
        getContentPane().add(disp, BorderLayout.CENTER);
        setSize (600, 500);
        super.setLocation(250, 150);
        this.setResizable(true);
        this.setVisible(true);
        super.validate();
        System.gc();
    }
    
    public static void main(String [] args) {
        // Building the frame also shows it, so nothing else is needed to start.
        new miedema();
    }
    
    /**
     * Returns the enthalpy for a mole fraction atoma_conc of atoma in atomb, using the current P,
     * Q and R. It also overwrites nwsav, dnwsav, dphi and both static heats of solution. At 0 or 1
     * the base term is zero, because it is scaled by atoma_conc and by atomcb, which becomes 0
     * when atoma_conc is 1.
     */
    double deltaHcalc (double atoma_conc, atom atoma, atom atomb) {
		double atomb_conc = 1.0 - atoma_conc,
			   atomca = atoma_conc, atomcb = atomb_conc,
			   vma = atoma.vm, vmb = atomb.vm,			   	
			   atoma_a = atoma.a, atomb_a = atomb.a;
		// Sum of nws^(−1/3) for both atoms; every enthalpy term below is divided by it.
		nwsav = Math.pow (atoma.nws,-1.0/3.0)+Math.pow (atomb.nws,-1.0/3.0);
		// Squared difference of the nws^(1/3) values; it is the positive term, weighted by Q/P.
		dnwsav = ((Math.pow (atoma.nws,1.0/3.0)-Math.pow (atomb.nws,1.0/3.0)) * (Math.pow (atoma.nws,1.0/3.0)-Math.pow (atomb.nws,1.0/3.0)));
		// The sign of dphi matters only in the volume corrections, because the enthalpy terms use
		// dphi squared.
		dphi = atoma.phi-atomb.phi;
		
        // iterate surface fractions and volume corrections
        for (int i = 0; i<20; i++) {
        	// The surface fractions and the volume corrections depend on each other, so they are
        	// refined together for a fixed 20 passes with no convergence test. vma and vmb start
        	// from the plain molar volumes set above.
        	atomca = atoma_conc * Math.pow(vma,2.0/3.0)/(atoma_conc*Math.pow(vma,2.0/3.0)+(1.0-atoma_conc)*Math.pow(vmb,2.0/3.0));
        	atomcb = 1.0 - atomca;
        	// The two volumes use opposite signs of dphi, so one grows while the other shrinks.
        	// The factor 1+8·ca²·cb² is 1.5 at ca = cb = 0.5.
        	vma = Math.pow(Math.pow(atoma.vm, 2.0/3.0) * (1.0 + atoma_a*atomcb*(1+8.0*atomca*atomca*atomcb*atomcb)*(+dphi)),3.0/2.0);
        	vmb = Math.pow(Math.pow(atomb.vm, 2.0/3.0) * (1.0 + atomb_a*atomca*(1+8.0*atomca*atomca*atomcb*atomcb)*(-dphi)),3.0/2.0);
        }
		
		// mixen = 2·xA·fB·VA^(2/3)·P/nwsav·(−dphi² + (Q/P)·dnws − R/P), where fB is atomb's
		// corrected surface fraction times 1+8ca²cb². With equal molar volumes and dphi = 0, ca
		// stays at 0.5 at xA = 0.5, so fB = 0.5·1.5 = 0.75.
		double mixen = 2 * atoma_conc * (atomcb*(1+8.0*atomca*atomca*atomcb*atomcb)) * Math.pow(vma,2.0/3.0) * P / nwsav * (-dphi*dphi+(Q/P)*dnwsav - R/P);  

		// The dilute limits use the uncorrected molar volumes and no surface-fraction factor. They
		// are only stored and are never added to mixen.
		heatOfSolutionA = 2.0 * Math.pow(atoma.vm, 2.0/3.0) * P / nwsav * (-dphi*dphi+(Q/P)*dnwsav - R/P);
		heatOfSolutionB = 2.0 * Math.pow(atomb.vm, 2.0/3.0) * P / nwsav * (-dphi*dphi+(Q/P)*dnwsav - R/P);
		// The fixed formation terms are added only when exactly one side is N, H or C. They scale
		// linearly with the concentration of that N, H or C atom.
		if(atoma.name == "N" && (!atomb.name.equals("N"))) mixen += atoma_conc*240.0;// nitride formation heat
		if(atomb.name == "N" && (!atoma.name.equals("N"))) mixen += atomb_conc*240.0;// nitride formation heat
		if(atoma.name == "H" && (!atomb.name.equals("H"))) mixen += atoma_conc*100.0;
		if(atomb.name == "H" && (!atoma.name.equals("H"))) mixen += atomb_conc*100.0;
		if(atoma.name == "C" && (!atomb.name.equals("C"))) mixen += atoma_conc*100.32;
		if(atomb.name == "C" && (!atoma.name.equals("C"))) mixen += atomb_conc*100.32;

		// empirical corrections for the Zn-Cu system
		if(atoma.name == "Zn" && atomb.name == "Cu") {
			// This is a piecewise linear bump added for the Zn-Cu ordering. At atoma_conc 0.447 it
			// adds 7.222·0.275 ≈ 1.986. At 0.494 it adds (7.222 + 0.047·16.0426)·0.275 ≈ 2.193.
			if(atoma_conc >= 0.447 && atoma_conc <= 0.494)
			  mixen +=  (7.222 + (atoma_conc-0.447)*16.042553191489358)*275.0/1000.0; 
			// The second and third pieces meet at 0.600, where 0.113 + 0.023·9.3913 ≈ 0.329, the
			// starting value of the third piece. That piece falls to about 0.063, times 0.275, at
			// 0.673.
			if(atoma_conc >= 0.577 && atoma_conc <= 0.600)
			  mixen +=  (0.113 + (atoma_conc-0.577)*9.391304347826079)*275.0/1000.0; 
			if(atoma_conc >  0.600 && atoma_conc <= 0.673)
			  mixen +=  (0.329 + (atoma_conc-0.600)*(-3.643835616438353))*275.0/1000.0; 
		}
		
		// Mirror of the Zn-Cu corrections with the concentration replaced by 1 − x. Each range and
		// slope is reflected about 0.5, so 0.447..0.494 becomes 0.506..0.553 and (x − 0.447)
		// becomes (0.553 − x).
		if(atoma.name == "Cu" && atomb.name == "Zn") {
			if(atoma_conc >= 0.506 && atoma_conc <= 0.553)
			  mixen +=  (7.222 + (0.553-atoma_conc)*16.042553191489358)*275.0/1000.0; 
			if(atoma_conc >= 0.400 && atoma_conc <= 0.423)
			  mixen +=  (0.113 + (0.423-atoma_conc)*9.391304347826079)*275.0/1000.0; 
			if(atoma_conc >= 0.327 && atoma_conc <  0.400)
			  mixen +=  (0.329 + (0.400-atoma_conc)*(-3.643835616438353))*275.0/1000.0; 
		}
		
        return mixen;
    }
    
    /**
     * These values depend only on the pair and on P, Q and R, not on the concentration, so they
     * reflect the pair of the latest deltaHcalc call.
     */
    public static double getHeatOfSolutionA() {
    	return(heatOfSolutionA);
    }
    public static double getHeatOfSolutionB() {
    	return(heatOfSolutionB);
    }
    
    /**
     * Both buttons re-read the inputs, reset the constants and redraw the curve before their own
     * branch runs.
     */
    public void actionPerformed(ActionEvent evt) {
    	    	String str = atma.getText();
    	    	String str1 = atmb.getText();
    	    	// Text that is not a number throws NumberFormatException here, before any atom or
    	    	// constant changes.
    	    	double concc = Double.valueOf(conc.getText()).doubleValue();    

    	    	// Matching ignores case. An unknown symbol matches no branch and leaves atomc as
    	    	// it was, so the previous atom is kept.
    	    	if(str.toLowerCase().equals("h")) atomc=allatoms.H;
    	    	else if(str.toLowerCase().equals("ag")) atomc=allatoms.Ag;
    	    	else if(str.toLowerCase().equals("cu")) atomc=allatoms.Cu;
    	    	else if(str.toLowerCase().equals("zn")) atomc=allatoms.Zn;
    	    	else if(str.toLowerCase().equals("fe")) atomc=allatoms.Fe;
    	    	else if(str.toLowerCase().equals("c")) atomc=allatoms.C;
    	    	else if(str.toLowerCase().equals("al")) atomc=allatoms.Al;
    	    	else if(str.toLowerCase().equals("mg")) atomc=allatoms.Mg;
    	    	else if(str.toLowerCase().equals("ni")) atomc=allatoms.Ni;
    	    	else if(str.toLowerCase().equals("n")) atomc=allatoms.N;
    	    	else if(str.toLowerCase().equals("y")) atomc=allatoms.Y;
    	    	else if(str.toLowerCase().equals("cr")) atomc=allatoms.Cr;
    	    	else if(str.toLowerCase().equals("sr")) atomc=allatoms.Sr;
    	    	else if(str.toLowerCase().equals("sc")) atomc=allatoms.Sc;
    	    	else if(str.toLowerCase().equals("ti")) atomc=allatoms.Ti;
    	    	else if(str.toLowerCase().equals("v")) atomc=allatoms.V;
    	    	else if(str.toLowerCase().equals("mo")) atomc=allatoms.Mo;
    	    	else if(str.toLowerCase().equals("co")) atomc=allatoms.Co;
    	    	else if(str.toLowerCase().equals("li")) atomc=allatoms.Li;
    	    	else if(str.toLowerCase().equals("na")) atomc=allatoms.Na;
    	    	else if(str.toLowerCase().equals("ga")) atomc=allatoms.Ga;
    	    	else if(str.toLowerCase().equals("in")) atomc=allatoms.In;
    	    	else if(str.toLowerCase().equals("tl")) atomc=allatoms.Tl;
    	    	else if(str.toLowerCase().equals("sn")) atomc=allatoms.Sn;
    	    	else if(str.toLowerCase().equals("pb")) atomc=allatoms.Pb;
    	    	else if(str.toLowerCase().equals("sb")) atomc=allatoms.Sb;
    	    	else if(str.toLowerCase().equals("bi")) atomc=allatoms.Bi;
    	    	else if(str.toLowerCase().equals("pd")) atomc=allatoms.Pd;
    	    	else if(str.toLowerCase().equals("au")) atomc=allatoms.Au;
    	    	else if(str.toLowerCase().equals("mn")) atomc=allatoms.Mn;
    	    	else if(str.toLowerCase().equals("zr")) atomc=allatoms.Zr;
    	    	else if(str.toLowerCase().equals("nb")) atomc=allatoms.Nb;
    	    	else if(str.toLowerCase().equals("tc")) atomc=allatoms.Tc;
    	    	else if(str.toLowerCase().equals("ta")) atomc=allatoms.Ta;
    	    	else if(str.toLowerCase().equals("w")) atomc=allatoms.W;
    	    	else if(str.toLowerCase().equals("pt")) atomc=allatoms.Pt;
    	    	else if(str.toLowerCase().equals("la")) atomc=allatoms.La;
    	    	else if(str.toLowerCase().equals("re")) atomc=allatoms.Re;
    	    	else if(str.toLowerCase().equals("rh")) atomc=allatoms.Rh;
    	    	else if(str.toLowerCase().equals("ru")) atomc=allatoms.Ru;
    	    	else if(str.toLowerCase().equals("gd")) atomc=allatoms.Gd;
    	    	else if(str.toLowerCase().equals("ca")) atomc=allatoms.Ca;
    	    	else if(str.toLowerCase().equals("b")) atomc=allatoms.B;
    	    	else if(str.toLowerCase().equals("cd")) atomc=allatoms.Cd;

    	    	if(str1.toLowerCase().equals("h")) atomd=allatoms.H;
        	    else if(str1.toLowerCase().equals("ag")) atomd=allatoms.Ag;
        	    else if(str1.toLowerCase().equals("cu")) atomd=allatoms.Cu;
        	    else if(str1.toLowerCase().equals("zn")) atomd=allatoms.Zn;
        	    else if(str1.toLowerCase().equals("fe")) atomd=allatoms.Fe;
        	    else if(str1.toLowerCase().equals("c")) atomd=allatoms.C;
        	    else if(str1.toLowerCase().equals("al")) atomd=allatoms.Al;
        	    else if(str1.toLowerCase().equals("mg")) atomd=allatoms.Mg;
        	    else if(str1.toLowerCase().equals("ni")) atomd=allatoms.Ni;
        	    else if(str1.toLowerCase().equals("n")) atomd=allatoms.N;
        	    else if(str1.toLowerCase().equals("y")) atomd=allatoms.Y;
        	    else if(str1.toLowerCase().equals("cr")) atomd=allatoms.Cr;
	    	    else if(str1.toLowerCase().equals("sr")) atomd=allatoms.Sr;
       	    	else if(str1.toLowerCase().equals("sc")) atomd=allatoms.Sc;
       	    	else if(str1.toLowerCase().equals("ti")) atomd=allatoms.Ti;
       	    	else if(str1.toLowerCase().equals("v")) atomd=allatoms.V;
       	    	else if(str1.toLowerCase().equals("mo")) atomd=allatoms.Mo;
       	    	else if(str1.toLowerCase().equals("co")) atomd=allatoms.Co;
       	    	else if(str1.toLowerCase().equals("li")) atomd=allatoms.Li;
       	    	else if(str1.toLowerCase().equals("na")) atomd=allatoms.Na;
       	    	else if(str1.toLowerCase().equals("ga")) atomd=allatoms.Ga;
       	    	else if(str1.toLowerCase().equals("in")) atomd=allatoms.In;
       	    	else if(str1.toLowerCase().equals("tl")) atomd=allatoms.Tl;
       	    	else if(str1.toLowerCase().equals("sn")) atomd=allatoms.Sn;
       	    	else if(str1.toLowerCase().equals("pb")) atomd=allatoms.Pb;
       	    	else if(str1.toLowerCase().equals("sb")) atomd=allatoms.Sb;
       	    	else if(str1.toLowerCase().equals("bi")) atomd=allatoms.Bi;
       	    	else if(str1.toLowerCase().equals("pd")) atomd=allatoms.Pd;
       	    	else if(str1.toLowerCase().equals("au")) atomd=allatoms.Au;
       	    	else if(str1.toLowerCase().equals("mn")) atomd=allatoms.Mn;
       	    	else if(str1.toLowerCase().equals("zr")) atomd=allatoms.Zr;
       	    	else if(str1.toLowerCase().equals("nb")) atomd=allatoms.Nb;
       	    	else if(str1.toLowerCase().equals("tc")) atomd=allatoms.Tc;
       	    	else if(str1.toLowerCase().equals("ta")) atomd=allatoms.Ta;
       	    	else if(str1.toLowerCase().equals("w")) atomd=allatoms.W;
       	    	else if(str1.toLowerCase().equals("pt")) atomd=allatoms.Pt;
       	    	else if(str1.toLowerCase().equals("la")) atomd=allatoms.La;
       	    	else if(str1.toLowerCase().equals("re")) atomd=allatoms.Re;
       	    	else if(str1.toLowerCase().equals("rh")) atomd=allatoms.Rh;
       	    	else if(str1.toLowerCase().equals("ru")) atomd=allatoms.Ru;
       	    	else if(str1.toLowerCase().equals("gd")) atomd=allatoms.Gd;
       	    	else if(str1.toLowerCase().equals("ca")) atomd=allatoms.Ca;
       	    	else if(str1.toLowerCase().equals("b")) atomd=allatoms.B;
       	    	else if(str1.toLowerCase().equals("cd")) atomd=allatoms.Cd;

       	    	// Must follow both atom choices and come before the sweep, because the constants
       	    	// depend on the pair.
       	    	if(atomc.transition && !atomd.transition || !atomc.transition && atomd.transition) {
        		P = 12.3;
        		Q = P * 9.4;
        		R = atomc.R * atomd.R * P;
        	}
    	    	if(atomc.transition && atomd.transition) {
        		P = 14.1;
        		Q = P * 9.4;
        		R = 0.0;
           	}
    	    	if(!atomc.transition && !atomd.transition) {
        		P = 10.6;
        		Q = P * 9.4;
        		R = 0.0;
           	}
    	    	
                int i = 0;
  	        	// The same 0.005-step sweep as the constructor, except that each concentration is
  	        	// also recorded in xdata.
  	        	for(double f = 0.005; f < 1.0; f = f + 0.005) {
  	        		xdata[i] = f;
  	        		data[i++] = deltaHcalc (f, atomc, atomd);        		
  	        	}
  	        	disp.setData (data, atomc, atomd);

		    	// Uses the typed concentration instead of the sampled grid, and rounds the result
		    	// to 4 significant digits before showing it.
		    	if(evt.getSource() == calc) {
		    	        double res = deltaHcalc(concc, atomc, atomd);
		    	  	    res = new BigDecimal(res, new MathContext(4)).doubleValue();
		    	  	    lres.setText(res + " kJ/mol");
		    	  	    repaint();
		    	  	    System.gc();
		    	}
		    	
		    	if(evt.getSource() == save) {	
 		    	    try {
 		    	        int returnVal = fc.showSaveDialog(this);
 		    	        if (returnVal == JFileChooser.APPROVE_OPTION) {
 		    	        	File selFile = fc.getSelectedFile();
 		    	        	if (selFile != null) {
	 		    	        	// ".txt" is always appended to the chosen path, so entering
	 		    	        	// "curve" writes curve.txt.
	 		    	        	FileWriter fw = new FileWriter(selFile + ".txt");
		 		    	        BufferedWriter bw = new BufferedWriter(fw);
 		    	        	    PrintWriter outputStream = new PrintWriter(bw);
 		    	        	    outputStream.println(atomc.name + "-" + atomd.name + " standard formation enthalpy (kJ/mol)");
 		    	        	    outputStream.println("at.%" + atomc.name + "\t" + "deltaH");
 		    	        	    int j = 0;
 		    		  	        // Walks the same grid as the sweep, so each row pairs a
 		    		  	        // concentration with the enthalpy stored for it. Concentrations
 		    		  	        // are rounded to 5 significant digits to hide the error that
 		    		  	        // builds up from repeated adds, and enthalpies to 3.
 		    		  	        for(double f = 0.005; f < 1.0; f = f + 0.005) {
 		    		  	        	double nres = data[j++];
 		    		  	    	    double nconc = new BigDecimal(f, new MathContext(5)).doubleValue();
 		    	        	    	outputStream.println(nconc + "\t" + (new BigDecimal(nres, new MathContext(3)).doubleValue()));
 		    		        	}
								outputStream.close();
 		    	        	    // PrintWriter does not throw on write errors, so checkError after
 		    	        	    // close is the only way to find out whether any occurred.
 		    	        	    if(outputStream.checkError()) {
 		    	        	    	System.out.println("failed to save data");	
 		    	        	    }
	 		    	        }
 		    	        }
		    	        repaint();
		    	    } catch(IOException e) {
 		    	    	// Only opening the file can throw an IOException here, and the failure is
 		    	    	// only printed to standard output.
 		    	    	System.out.println("save data error");	
 		    	    }
		    	    System.gc();
		    	}
    }
}
