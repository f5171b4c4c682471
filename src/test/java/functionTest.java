/*
 * Exercises derbycv, whose first argument is temperature and second the Debye temperature, and its
 * inverse derbyTd.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class functionTest {
    @Test
    public void debyeHeatCapacityAndTemperature() {
        function f = new function();
        double threeR = 3 * 8.314;
        assertEquals(24.9295, f.derbycv(1000, 100), 0.001);
        assertTrue(f.derbycv(1000, 100) <= threeR);
        // At T/θ = 10/400, the low-temperature T-cubed law 12π⁴/5·R·(T/θ)³ must hold to within
        // 1e-5.
        assertEquals(12 * Math.pow(Math.PI, 4) / 5 * 8.314 * Math.pow(10.0 / 400, 3), f.derbycv(10, 400), 1e-5);
        assertEquals(f.derbycv(2, 1.0), f.derbycv(2), 1e-12);
        assertEquals(343, f.derbyTd(300, f.derbycv(300, 343)), 0.01);
    }
}
