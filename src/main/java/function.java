class function{
	/**
	 * This is the Debye heat capacity 9R(T/thetaD)^3 times the integral of x^4 e^x/(e^x-1)^2 from
	 * 0 to thetaD/T, evaluated with Simpson's rule. T=0 returns 0 before the division happens.
	 */
	double derbycv(double T, double thetaD) {
		double result = 0;
		if (T == 0)
			result = 0;
		else {
			double R = 8.314;
			// Wx stands for the integrand at x=0, which tends to 0. Using 0 avoids evaluating 0/0
			// there.
			double Wx = 0;
			// Simpson's rule needs an even n. With n=200 there are 100 odd nodes weighted by 4 and
			// 99 inner even nodes weighted by 2. The endpoint is added once, after the loops.
			int n = 200;
			double h = (thetaD / T) / n;
			double sum1 = 0;
			double sum2 = 0;
			for (int i = 0; i < n / 2; i++) {
				double x = (thetaD / T) * (2 * i + 1) / n;
				sum1 += Math.pow(x, 4) * Math.exp(x) / Math.pow(Math.exp(x) - 1, 2);
			}
			for (int i = 1; i < n / 2; i++) {
				double x = (thetaD / T) * 2 * i / n;
				sum2 += Math.pow(x, 4) * Math.exp(x) / Math.pow(Math.exp(x) - 1, 2);
			}
			result = Wx + 4 * sum1 + 2 * sum2 + Math.pow(thetaD / T, 4) * Math.exp(thetaD / T) / Math.pow((Math.exp(thetaD / T) - 1), 2);
			result = (result * h / 3) * 9 * R * Math.pow(T / thetaD, 3);
		}
		return result;
	}

	/**
	 * This is the same integral with an upper limit of 1/T and a factor of T^3, so derbycv(T)
	 * equals derbycv(T, 1.0).
	 */
	double derbycv(double T) {
		double result = 0;
		if (T == 0)
			result = 0;
		else {
			double R = 8.314;
			double Wx = 0;
			int n = 200;
			double a = 0;
			double b = 1 / T;
			double h = (b - a) / n;
			double sum1 = 0;
			double sum2 = 0;
			for (int i = 0; i < n / 2; i++) {
				double x = ((b - a) * (2 * i + 1) / n + a);
				sum1 += Math.pow(x, 4) * Math.exp(x) / Math.pow(Math.exp(x) - 1, 2);
			}
			for (int i = 1; i < n / 2; i++) {
				double x = ((b - a) * 2 * i / n + a);
				sum2 += Math.pow(x, 4) * Math.exp(x) / Math.pow(Math.exp(x) - 1, 2);
			}
			result = Wx + 4 * sum1 + 2 * sum2 + Math.pow(b, 4) * Math.exp(b) / Math.pow((Math.exp(b) - 1), 2);
			result = (result * h / 3) * 9 * R * Math.pow(T, 3);
		}
		return result;
	}

	/**
	 * This calls derbycv(T, x) and searches the second, Debye-temperature argument for the value
	 * whose heat capacity at temperature T equals Cv.
	 */
	double derbyTd(double T, double Cv) {
		double fa = 0;
		double fm = 0;
		double fb = 0;
		double m = 0;
		double alpha = 1;
		double beta = 1000;
		m = (alpha + beta) / 2;
		// 二分法，固定迭代100次
		for (int j = 0; j < 100; j++) {
			fa = derbycv(T, alpha) - Cv;
			m = (alpha + beta) / 2;
			fm = derbycv(T, m) - Cv;
			fb = derbycv(T, beta) - Cv;
			if (fa * fm < 0) {
				beta = m;
				m = (alpha + beta) / 2;
			}
			if (fm * fb < 0) {
				alpha = m;
				m = (alpha + beta) / 2;
			}
		}
		return m;
	}
}
