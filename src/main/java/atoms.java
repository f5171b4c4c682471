/**
 * Builds an atom record for each of 44 elements as instance fields, so each new atoms object
 * creates its own full table. Constructor arguments follow the order name, a, transition flag,
 * bulk modulus, shear modulus, melting point, surface energy, phi, nws, vm, R. N and H pass 0 for
 * both moduli, and C and N pass 0 for surface energy. The class has no lookup of its own, so
 * callers reach an element through the field named by its symbol.
 */
class atoms{
    atom Ag = new atom("Ag",0.07,true,    1.007e+11,   2.865e+10,   1234,      0.00125,    4.35,       2.52,       10.2,       0.15);
    atom Cu = new atom("Cu",0.07,true,    1.31e+11,     4.513e+10,  1357.6,    0.001825,   4.45,       3.18,       7.1,        0.3);
    atom Zn=  new atom("Zn", 0.1,false,   5.985e+10,   3.718e+10,  692.73,    0.00099,    4.1,        2.3,        9.2,        1.4);
    atom Fe=  new atom("Fe",0.04,true,    1.683e+11,   8.152e+10,  1809,      0.002475,   4.93,       5.55,       7.1,        1.0);
    atom C=   new atom("C", 0.04,false,    5.454e+11,   4.513e+11, 4100,      0,          6.24,       5.55,       3.2,        2.1);
    atom Al =new atom("Al",0.07,false,   7.218e+10,   2.659e+10,  933.25,   0.00116,    4.2,        2.7,        10.0,       1.9);

    atom Mg=new atom("Mg",0.1,false, 3.54e+10,1.736e+10,922	,0.00076,3.45,1.6,14.0,0.4);
    atom Ni=new atom("Ni",0.04,true,1.864e+11,7.505e+10,1726,0.0245,5.2,5.36,6.6,1.0);
    atom N=new atom("N",0.04,false,    0,         0,         63.14,     0,          6.86,       4.49,       4.1,        2.3);
    atom H=new atom("H",0.14,false,   0,             0,         14.025,    0,          5.2,        3.38,       1.7,        3.9);
    atom Y=new atom("Y",0.07,true,3.662e+10,2.580e+10,1799,1.125e-3,3.20,1.77,19.9,0.7);


    atom Cr=new atom("Cr",0.04,true,1.903e+11,1.167e+11,2130,0.0023,4.65,5.18,7.2,1.0);
    atom Sr=new atom("Sr",0.1,true,1.162e+10,5.229e+09,1041,0.00041,2.4,0.59,33.9,0.4);
    atom Sc=new atom("Sc",0.07,true,5.79e+10,3.129e+10,1812,0.001275,3.25,2.05,15.0,0.7);
    atom Ti=new atom("Ti",0.04,true,1.052e+11,3.934e+10,1943,0.0021,3.8,3.51,10.6,1.0);
    atom V=new atom("V",0.04,true,1.62e+11,4.65e+10,2175,0.00255,4.25,4.41,8.4,1.0);
    atom Mo=new atom("Mo",0.04,true,2.726e+11,1.158e+11,2890,0.003,4.65,5.55,9.4,1.0);
    atom Co=new atom("Co",0.04,true,1.915e+11,7.642e+10,1768,0.00255,5.1,5.36,6.7,1.0);
    atom Li=new atom("Li",0.14,false,1.158e+10,4.228e+09,453.7,0.000525,2.85,0.94,13.0,0.0);
    atom Na=new atom("Na",0.14,false,6.817e+09,3.434e+09,371,0.00026,2.7,0.55,23.8,0.0);
    atom Ga=new atom("Ga",0.07,false,5.69e+10,3.747e+10,302.9,0.0011,4.1,2.25,11.8,1.9);
    atom In=new atom("In",0.07,false,4.109e+10,3.728e+09,429.7,0.000675,3.9,1.6,15.7,1.9);
    atom Tl=new atom("Tl",0.07,false,3.593e+10,2.747e+09,577,0.000575,3.9,1.4,17.2,1.9);
    atom Sn=new atom("Sn",0.04,false,1.109e+11,1.844e+10,505.06,0.000675,4.15,1.9,16.3,2.1);
    atom Pb=new atom("Pb",0.04,false,4.299e+10,5.396e+09,600.6,0.0006,4.1,1.52,18.3,2.1);
    atom Sb=new atom("Sb",0.04,false,3.829e+10,2.001e+10,904,0.000535,4.4,2.0,16.9,2.3);
    atom Bi=new atom("Bi",0.04,false,3.148e+10,1.285e+10,544.52,0.00049,4.15,1.56,19.3,2.3);
    atom Pd=new atom("Pd",0.04,true,1.809e+11,5.111e+10,1825,0.00205,5.45,4.66,8.9,1.0);
    atom Au=new atom("Au",0.07,true,1.732e+11,2.757e+10,137.58,0.0015,5.15,3.87,10.2,0.3);
    atom Mn=new atom("Mn",0.04,true,5.967e+10,7.652e+10,1517,0.0016,4.45,4.17,7.3,1.0);
    atom Zr=new atom("Zr",0.04,true,8.3335e+10,3.414e+10,2125,0.002,3.45,2.8,14.0,1.0);
    atom Nb=new atom("Nb",0.04,true,1.703e+11,3.747e+10,2740,0.0027,4.05,4.41,10.8,1.0);
    atom Tc=new atom("Tc",0.04,true,2.972e+11,1.422e+11,2473,0.00315,5.3,5.93,8.6,1.0);
    atom Ta=new atom("Ta",0.04,true,2.001e+11,2.867e+10,3287,0.00315,4.05,4.33,10.8,1.0);
    atom W=new atom("W",0.04,true,3.233e+11,1.530e+11,3680,0.003675,4.8,5.93,9.5,1.0);
    atom Pt=new atom("Pt",0.04,true,2.784e+11,6.102e+10,2045,0.002475,5.65,5.64,9.1,1.0);
    atom La=new atom("La",0.07,true,2.43e+10,1.491e+10,1193,0.00102,3.17,1.64,22.5,0.7);
    atom Re=new atom("Re",0.04,true,3.718e+11,1.785e+11,3453,0.0036,5.2,6.33,8.8,1.0);
    atom Rh=new atom("Rh",0.04,true,2.706e+11,1.472e+11,2236,0.0027,5.4,5.45,8.3,1.0);
    atom Ru=new atom("Ru",0.04,true,3.209e+11,1.599e+11,2523,0.00305,5.4,6.13,8.2,1.0);
    atom Gd=new atom("Gd",0.07,true,3.834e+10,2.227e+10,1585,0.00111,3.2,1.77,19.9,0.7);
    atom Ca=new atom("Ca",0.1,false,1.521e+10,7.358e+09,1112,0.00049,2.55,0.75,26.2,0.4);
    atom B=new atom("B",0.07,false,1.785e+11,2.031e+11,2300,0.00305,5.3,5.36,4.7,1.9);
    atom Cd=new atom("Cd",0.1,false,4.675e+10,2.413e+10,594.18,0.00074,4.05,1.91,13.0,1.4);
}
