/*
 * Drives the miedema window through its package-visible fields. calc types two element symbols and
 * a concentration into the text fields and clicks the calculate button, and the tests then read
 * back the result label, the displayed atom pair and the P, Q and R terms. Each test builds a
 * fresh window and disposes it afterwards, so startShowsZnCu sees the Zn–Cu result that is present
 * right after construction.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class miedemaTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    miedema m;

    @Before
    public void start() {
        m = new miedema();
    }

    @After
    public void close() {
        m.dispose();
    }

    void calc(String a, String b, String conc) {
        m.atma.setText(a);
        m.atmb.setText(b);
        m.conc.setText(conc);
        m.calc.doClick();
    }

    @Test
    public void startShowsZnCu() {
        assertEquals("-8.451 kJ/mol", m.lres.getText());
        assertEquals("Zn", m.disp.atomc.name);
        assertEquals("Cu", m.disp.atomd.name);
    }

    @Test
    public void calcShowsTypedPairAndKeepsUnknownSymbol() {
        calc("fe", "Al", "0.3");
        assertEquals("-22.81 kJ/mol", m.lres.getText());
        assertEquals("Fe", m.disp.atomc.name);
        assertEquals("Al", m.disp.atomd.name);
        // The second symbol is not a known element, and the test expects the previously displayed
        // second atom, Al, to stay in place.
        calc("fe", "Xx", "0.3");
        assertEquals("Al", m.disp.atomd.name);
    }

    @Test
    public void saveWritesCurveOfTypedPair() throws Exception {
        final File out = new File(tmp.getRoot(), "NAME");
        // This chooser selects the temporary file and approves without showing a dialog, so the
        // save path runs with no user interaction.
        m.fc = new JFileChooser() {
            @Override
            public int showSaveDialog(java.awt.Component parent) {
                setSelectedFile(out);
                return APPROVE_OPTION;
            }
        };
        m.atma.setText("Ni");
        m.atmb.setText("Al");
        m.save.doClick();
        // The chosen name gets ".txt" appended. The file holds a title line, a header line and 199
        // tab-separated data rows, the first of which starts at 0.005.
        List<String> lines = Files.readAllLines(new File(out + ".txt").toPath());
        assertEquals("Ni-Al standard formation enthalpy (kJ/mol)", lines.get(0));
        assertEquals("at.%Ni\tdeltaH", lines.get(1));
        assertEquals(2 + 199, lines.size());
        assertEquals(true, lines.get(2).startsWith("0.005\t"));
        assertEquals(2, lines.get(200).split("\t").length);
        assertEquals("Ni", m.disp.atomc.name);
        assertEquals("Al", m.disp.atomd.name);
    }

    @Test
    public void deltaHRules() {
        atoms t = m.allatoms;
        // Swapping the two atoms and replacing x with 1−x must give the same enthalpy.
        for (double x : new double[] {0.47, 0.59, 0.65})
            assertEquals(m.deltaHcalc(x, t.Zn, t.Cu), m.deltaHcalc(1 - x, t.Cu, t.Zn), 1e-9);

        atom[] former = {t.N, t.H, t.C};
        double[] heat = {240.0, 100.0, 100.32};
        for (int k = 0; k < 3; k++) {
            atom e = former[k];
            // "same" copies the element with four fields zeroed, so each difference isolates the
            // extra term those fields add. That term scales with the element's own fraction: 0.3
            // as the first atom and 0.7 as the second.
            atom same = new atom("E", e.a, e.transition, 0, 0, 0, 0, e.phi, e.nws, e.vm, e.R);
            assertEquals(0.3 * heat[k], m.deltaHcalc(0.3, e, t.Al) - m.deltaHcalc(0.3, same, t.Al), 1e-9);
            assertEquals(0.7 * heat[k], m.deltaHcalc(0.3, t.Al, e) - m.deltaHcalc(0.3, t.Al, same), 1e-9);
            assertEquals(m.deltaHcalc(0.3, same, same), m.deltaHcalc(0.3, e, e), 1e-9);
        }

        // Expected terms are P=14.1, Q=9.4·P and R=0 for Fe–Ni; P=10.6 and R=0 for Al–Mg; and
        // P=12.3 with R=1.9·P for Fe–Al.
        calc("Fe", "Ni", "0.5");
        assertEquals(14.1, m.P, 0);
        assertEquals(14.1 * 9.4, m.Q, 1e-9);
        assertEquals(0.0, m.R, 0);
        calc("Al", "Mg", "0.5");
        assertEquals(10.6, m.P, 0);
        assertEquals(0.0, m.R, 0);
        calc("Fe", "Al", "0.5");
        assertEquals(12.3, m.P, 0);
        assertEquals(1.0 * 1.9 * 12.3, m.R, 1e-9);
    }
}
