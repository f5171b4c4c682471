/**
 * Holds one element's fixed properties in plain fields that the constructor sets once: name, a, a
 * transition-metal flag, bulk and shear moduli, melting point, surface energy, phi, nws, vm and R.
 */
class atom{
    String name;
    double a;
    boolean transition;		//是否是过渡金属
    double bulkmodulus;		//体积模数
    double shearmodulus;		//剪切模数
    double meltingpoint;		//熔点
    double surfaceenergy;
    double phi;
    double nws;
    double vm;
	double R;
    public atom(String name,double a,boolean transition,double b,double G,double mp,double se,
			double phi,double nws,double vm,double R){
        this.name=name;
        this.a=a;
        this.transition=transition;
		bulkmodulus = b;
		shearmodulus = G;
		meltingpoint = mp;
		surfaceenergy = se;
        this.phi = phi;
        this.nws = nws;
        this.vm = vm;
        this.R = R;
    }
}
