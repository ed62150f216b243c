/*
 * Holds the inputs and derived results for a plane wave striking the boundary between two media at
 * an oblique angle, and fills the arrays drawn from them. The constructor sets default inputs,
 * reads the current date and time into int fields, then calls ignition, scan_coefficients and
 * get_maxangle. ignition turns the public inputs into propagation constants, wavelengths, phase
 * velocities, impedances, the transmission angle and the coefficients. When Plot2D is set it also
 * draws a 2D field snapshot at phase wt into myarray, and it always fills the 1D magnitude profile
 * xarrayTot_M. Derived fields match the inputs only as of the last ignition call, and increment
 * only moves wt.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Oblique_State {
    // Incides of Refraction using Fresnel's Equations
    // Calculated for oblique incidence at the boundary of two media
    // Material 2 may be conducting, so its propagation constant has a real
    // and imaginary part

    // Fields used for Oblique Incidence class
    /** pwave is real part of square root of gamma2^2 - gamma1^2*sin^2(theta1) */
    public double pwave;
    /** qwave is imaginary part of square root of gamma2^2 - gamma1^2*sin^2(theta1) */
    public double qwave;
    /** ratio conductivity2/(omega*epsilon_0*epsilon_r2) */
    public double test;
    /** propagation constant of medium one, (0, beta1) */
    public Complex gamma1;
    /** propagation constant of medium two, (alpha2, beta2) */
    public Complex gamma2;
    /** complex cosine of the transmission angle */
     public Complex cosgeom2;
    /** complex sine of the transmission angle */
     public Complex singeom2;
    /** transmitted power ratio */
     public double Power_Trans;
      
      
      public int ShowWhich;
      
    private static final double epsilon0 = 8.841941286e-12;  // permittivity of vacuum
    public static final double mu0 = 1.25663706144e-06;  // permeability of vacuum
    private static final double c = 3.0E8;  // speed of light in vacuum
    
    public double epsilon_r1;
    public double mu_r1;
    public double conductivity1;
   
    public double max;               //  result of EMF.get_Trans_max
    
    public double epsilon_r2;
    public double mu_r2;
    public double conductivity2;
    /**
     * Complex relative permittivity of medium two, epsilon_r2 - j*conductivity2/(epsilon0*omega);
     * it depends on angular_frequency, so ignition rebuilds it.
     */
    public Complex epsilon_complex;
    /**
     * Passed to every EMF coefficient call; when true, the field plots use the H coefficients
     * instead of the E ones.
     */
    public boolean    isPolarizationParallel;
    /**
     * Incident, Reflected and Total are checked one after another in ignition and each rewrites
     * the whole of myarray, so if more than one is true, Total wins over Reflected and Reflected
     * wins over Incident.
     */
    public boolean    Incident;
    public boolean    Reflected;
    public boolean    Total;
    public boolean    Plot2D;

    
    
   
    
      double wavelength1;
      double wavelength2;
      double wavelength1x;
      double wavelength2x;
      double wavelength1z;
      double wavelength2z;
      double phase_velocity1;
      double phase_velocity2;
      double phase_velocity2_eff;
      double phase_velocity1x;
      double phase_velocity2x;
      double phase_velocity2x_eff;
      double phase_velocity1z;
      double phase_velocity2z;
      
      double new_conductivity2;
      public double alpha1;
      public double alpha2;
      public double beta1;
      public double beta2;
      /**
       * Keeps the medium-two phase constant from before ignition replaces beta2 with the length of
       * (beta2_z, beta2_x).
       */
      public double beta2bulk;
      public double beta1_z;
      public double beta1_x;
      public double beta2_z;
      public double beta2_x;
      public double beta_ratio;
      double E0;
      double loss_tangent1;
      double loss_tangent2;
      double skin_depth1;
      double skin_depth2;
      public Complex wave_impedance1;
      public Complex wave_impedance2;
      public Complex ratioZ;
      /**
       * Phase step per grid cell, measured along the incident wave: positions enter every cosine
       * as (beta/beta1)*cells*Deltax. At 0.05 one incident wavelength spans 2*pi/0.05, or about
       * 126 cells.
       */
      public double Deltax =0.05;
      /**
       * wt is the animation phase used in every cosine of the 2D plot; dwt is its step per
       * increment call.
       */
      public double wt;
      public double dwt;
      public int NSteps;
      /**
       * Grid size for myarray; the arrays hold width+1 and height+1 entries, so indices 0 through
       * 603 are all valid.
       */
      public int width=603;
      public int height=603;
      /**
       * Indexed [width-j][i]: i runs normal to the interface (rows up to height/2 are medium one),
       * and j runs along it, mirrored.
       */
      public double[][] myarray;
      public double[] xarrayInc_M;
      public double[] xarrayRef_M;
      public double[] xarrayTot_M;
      public Complex Reflection_Coef;
      public Complex Reflection_CoefH;
      public Complex Transmission_Coef;
      public Complex Transmission_CoefH;

      double wave_impedance_mag1;
      double wave_impedance_phase1;
      double wave_impedance_mag2;
      double wave_impedance_phase2;
      public double theta1;
      public double theta2;
      public double theta1_deg;
      public double frequency;
      public double angular_frequency;
      public double total_angle;
      public double totalR_angle;
      public double[] x;
      public double[] ref_array;
      public double[] trans_array;
      public double[] refCM_array;
      public double[] transCM_array;
      public double[] refCR_array;
      public double[] transCR_array;
      public double[] refCI_array;
      public double[] transCI_array;
      public Complex[] refC_array;
      public Complex[] transC_array;
      public double[] x_deg;
      public double[] x_swp;
      public  int which=1;
      public  boolean plotE;

      
      public boolean IsVectorIn =true;
      public boolean show_normal=true;
      public boolean show_tang=true;
      public int Nt=6000;
      //Pi
      private double PI=Math.PI;
      // some palette reference
      public int palettereference=382;
      public int palettereferenceB=127;
      public int palettereferenceC=127;
      public boolean IsThreshold =false;
      public boolean IsCoarser = true;
      public boolean PlotSW = false;
      
      //date and time
      
      public boolean LicenseExpired;
      /**
       * Read only in the constructor, so the calendar fields keep the time of construction.
       */
      GregorianCalendar Greg = new GregorianCalendar();
      public int this_month;
      public int today_week;
      public int this_year;
      public int this_hour;
      public int this_minute;
      public int today_month;
      public int today_year;
      public int this_zone;
      public int saving_time;
      
    public Oblique_State()
    {
       max = 0;
       ShowWhich =1;
      // alpha is the real part of the propagation vector
       alpha1 = 0;
       frequency = 1.0E9;
       test = 0;
       NSteps =180;
       wt =0.0;
       // With NSteps = 180 this is 2*pi/180 rad, or 2 degrees, per increment.
       dwt= 2*Math.PI/(1.0*NSteps);
       
       new_conductivity2=1;
       theta1=Math.PI/4.0;
       theta1_deg=45.0;
       // Placeholder until ignition computes the real transmission angle below.
       theta2=theta1;
       
       epsilon_r1 =  1.0f;                  //  dielectric constant medium one
       mu_r1 =  1.0f;                  //  permeability constant medium one
       conductivity1 =  0.0f;           //  conductivity medium one
       epsilon_r2 = 2.55;              //  dielectric constant medium two
     
       mu_r2 =  1.0f;                  //  permeability constant medium two
       conductivity2 = 1;        //  conductivity medium two
       isPolarizationParallel = true;
       frequency = 1e9;
       // Must come before epsilon_complex, whose imaginary part divides by angular_frequency.
       angular_frequency =  2*Math.PI*frequency;
       epsilon_complex = new Complex(epsilon_r2,-conductivity2/(epsilon0*angular_frequency));
       Incident=true;
       Reflected=false;
       Total = false;
       Plot2D =false;
       plotE=true;  // by default we look at E polarization
       // Needed for plotting initially
       myarray =new double [width+1][height+1];
       // needed in drawing
       xarrayInc_M =new double [height+1];
       xarrayRef_M =new double [height+1];
       xarrayTot_M =new double [height+1];
       x_swp =new double [height+1];
       // Calendar operations
       this_month = Greg.get(Calendar.MONTH); // Gregorian Months are indexed at 0
       today_week = Greg.get(Calendar.DAY_OF_WEEK);  
       this_year= Greg.get(Calendar.YEAR);  // four digits
       this_hour= Greg.get(Calendar.HOUR_OF_DAY);
       this_minute= Greg.get(Calendar.MINUTE);
       today_month= Greg.get(Calendar.DATE);
       today_year= Greg.get(Calendar.DAY_OF_YEAR);
       // ZONE_OFFSET and DST_OFFSET are Calendar offsets in milliseconds.
       this_zone= Greg.get(Calendar.ZONE_OFFSET);
       saving_time= Greg.get(Calendar.DST_OFFSET);

       // ignition must come first: it sets the derived fields, and get_maxangle also reads
       // angular_frequency.
       ignition();
       
       scan_coefficients();
       get_maxangle();
       
       
    }
    
    /**
     * Synchronized on this object; it wraps wt once it passes 2*pi, so wt stays within [0, 2*pi]
     * as long as dwt is at most 2*pi.
     */
    public synchronized void increment()
    {
      wt += dwt;
      if(wt>2*Math.PI)wt -= 2*Math.PI;
      
    }
    
    /**
     * Recomputes every derived field from the current inputs. The order matters: propagation
     * constants, then pwave/qwave, then theta2, then the coefficients, then the plots, which read
     * the beta components set earlier.
     */
    public  void ignition() 
    {
        this.angular_frequency = 2 * Math.PI * this.frequency;
        epsilon_complex = new Complex(epsilon_r2,-conductivity2/(epsilon0*angular_frequency));
        // theta1 in radians is the input here; theta1_deg is derived from it, so changing only
        // theta1_deg does not affect this calculation.
        theta1_deg =  MaestroA.rounder(180*theta1/Math.PI, 4);


         // define propagation constants
         this.beta1 = EMF.getBeta(epsilon_r1,mu_r1,conductivity1,angular_frequency);
         this.beta2 = EMF.getBeta(epsilon_r2,mu_r2,conductivity2,angular_frequency);
         beta_ratio = beta2/beta1;
         
      
 //         We next define the z and x components of beta1 and beta2
         beta1_z = beta1*Math.sin(theta1);
         beta1_x = Math.sqrt(beta1*beta1-beta1_z*beta1_z);
         alpha1 = 0;  //since medium 1 is dielectric
         alpha2 = EMF.getAlpha(epsilon_r2, this.mu_r2, this.conductivity2, this.angular_frequency );
 //         We next define the wavelength of beta1 and beta2

         this.wavelength1 = EMF.getWaveLength(epsilon_r1,mu_r1,conductivity1,angular_frequency);
         this.wavelength2 = EMF.getWaveLength(epsilon_r2,mu_r2,conductivity2,angular_frequency);
 //         We next define the parallel and normal wavelength of beta1 and beta2

         wavelength1z = wavelength1/Math.sin(theta1);
         wavelength2z = wavelength1z;  //same as wavelength1z
         wavelength1x = wavelength1/Math.cos(theta1);
         
 //         We next define the phase velocity of beta1 and beta2
         phase_velocity1 = EMF.getPhaseVelocity(epsilon_r1,mu_r1,conductivity1,angular_frequency);

        phase_velocity2 = EMF.getPhaseVelocity(epsilon_r2,mu_r2,conductivity2,angular_frequency);
         phase_velocity1z = phase_velocity1/Math.sin(theta1);
         phase_velocity2z = phase_velocity1z;  //same as phase_velocity1z
         phase_velocity1x = phase_velocity1/Math.cos(theta1);
         
      // new definitions of waveimpedance for good conductors
     
     
      test = conductivity2/(angular_frequency*epsilon0*epsilon_r2);
      wave_impedance1 = EMF.getWaveImpedance(epsilon_r1,mu_r1,conductivity1,angular_frequency);
      // Above 1e20 the good-conductor formulas are used: beta2 = alpha2 = sqrt(pi*f*mu*sigma) and
      // eta2 = (1+j)*sqrt(pi*f*mu/sigma).
      if (test > 1.e20){
        // good-conductor approximation, with the conductivity capped
        double new_conductivity2;
        double temp_imp;
          
        // The local new_conductivity2 equals conductivity2 unless test exceeds 1e150; in that case
        // it is capped at the conductivity that gives test = 1e150.
        if (test > 1.e150)  {
              
            new_conductivity2=1.e150*(angular_frequency*epsilon0*epsilon_r2);
              }
              else  {
            new_conductivity2=test*(angular_frequency*epsilon0*epsilon_r2);
              }
              beta2 = Math.sqrt(Math.PI*frequency*mu0*mu_r2*new_conductivity2);
            alpha2=beta2;
            wavelength2 = 2*Math.PI/beta2;
              phase_velocity2 = angular_frequency/beta2;
             temp_imp = Math.sqrt(Math.PI*frequency*mu0*mu_r2/new_conductivity2);
              wave_impedance2 = new Complex(temp_imp,temp_imp);

       
      }  else  {
          
            beta2 = EMF.getBeta(epsilon_r2,mu_r2,conductivity2,angular_frequency);
            alpha2 =   EMF.getAlpha( epsilon_r2,  mu_r2,  conductivity2,  angular_frequency );
             wavelength2 = EMF.getWaveLength(epsilon_r2,mu_r2,conductivity2,angular_frequency);
             phase_velocity2 = EMF.getPhaseVelocity(epsilon_r2,mu_r2,conductivity2,angular_frequency);
              wave_impedance2 = EMF.getWaveImpedance(epsilon_r2,mu_r2,conductivity2,angular_frequency);

      }
         
        // gamma2 has alpha2 as its real value and beta2 as its imaginary value
        this.gamma1= new Complex(0.0,beta1);
        this.gamma2= new Complex( alpha2,beta2);
        beta2bulk=beta2;
        
    // temp5 = gamma2^2 - sin^2(theta1)*gamma1^2. pwave and qwave are the real and imaginary parts
    // of its 0.5 power. Lossless case: gamma1 = j*beta1 and gamma2 = j*beta2 give temp5 =
    // -(beta2^2 - beta1^2*sin^2), so when beta2 > beta1*sin(theta1), pwave is 0 and |qwave| is the
    // normal phase constant.
    double temp1 = Math.sin(theta1)*Math.sin(theta1);
    Complex temp2 =  Complex.Multiply(gamma2,gamma2);
    Complex temp3 =  Complex.Multiply(gamma1,gamma1);
    Complex temp4 =  Complex.Multiply(temp1,temp3);
    Complex temp5 =  Complex.Subtract(temp2,temp4);
    this.pwave = Complex.Real(Complex.Pow(temp5,0.5));
    this.qwave = Complex.Imaginary(Complex.Pow(temp5,0.5));

     // With losses, theta2 is the angle of the real wave vector whose normal part is qwave and
     // tangential part is beta1*sin(theta1). Lossless case, Snell's law: epsilon_r2 = 2.55 at 45
     // degrees gives sin(theta2) = 0.7071/1.597 = 0.443, about 26.3 degrees. If beta1*sin(theta1)
     // exceeds beta2, Math.asin returns NaN.
     if(conductivity2 >0.){
    this.theta2 = Math.asin(beta1*Math.sin(theta1)/Math.sqrt(qwave*qwave+beta1*beta1*Math.sin(theta1)*Math.sin(theta1)));
     } else {
         
     this.theta2 = Math.asin(beta1*Math.sin(theta1)/beta2);
   
     }
     // The normal wavelength and phase velocity in medium two need this call's theta2.
     wavelength2x = wavelength2/Math.cos(theta2);
     phase_velocity2x = phase_velocity2/Math.cos(theta2);
    // Complex cosine and sine of the transmission angle. Since (pwave + j*qwave)^2 = gamma2^2 +
    // beta1^2*sin^2, their squares sum to 1.
    this.cosgeom2 = Complex.Divide(new Complex(this.pwave,this.qwave),this.gamma2);
    this.singeom2 = Complex.Divide(new Complex(0.0,beta1*Math.sin(theta1)),this.gamma2);
    
    Reflection_Coef= EMF.getOblique_Reflection_Coefficient(theta1,epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel);
       Transmission_Coef =EMF.getOblique_Transmission_Coefficient(theta1,epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel);
      // Power_Trans = |T^2 * cos(arg eta2) * eta1 * cosgeom2 / (|eta2| * cos(theta1))|. It is
      // computed before the impedances are reassigned below, so it uses the good-conductor
      // wave_impedance2 whenever that branch ran.
      Complex t1=Complex.Multiply(Complex.Multiply(Transmission_Coef,Transmission_Coef),Math.cos(Complex.Arg1(wave_impedance2)));
      Complex t2=Complex.Multiply(wave_impedance1,cosgeom2);
      double t3=Complex.Magnitude(wave_impedance2)*Math.cos(theta1);
      Power_Trans=Complex.Magnitude(Complex.Multiply(t1,Complex.Divide(t2,t3)));

      this.wave_impedance1 = EMF.getWaveImpedance(epsilon_r1,mu_r1,conductivity1,angular_frequency); 
      this.wave_impedance2 = EMF.getWaveImpedance(epsilon_r2,mu_r2,conductivity2,angular_frequency);
      this.ratioZ = Complex.Divide(wave_impedance1,wave_impedance2);
         // Phase matching gives beta2_z; beta2_x is qwave. beta2_x_log uses beta2 while it still
         // holds the bulk value, and serves as the decay rate in the evanescent plots.
         this.beta2_z = beta1*Math.sin(theta1);
         this.beta2_x = qwave;
         double beta2_x_log = Math.sqrt(Math.abs(beta2*beta2-beta2_z*beta2_z));
     // Replaces beta2 with the length of the wave vector in medium two; phase_velocity2_eff
     // follows from this new value.
     beta2 = Math.sqrt(Math.pow(beta2_z,2)+Math.pow(beta2_x,2));
     phase_velocity2_eff=2*Math.PI*frequency/beta2;
     
     Reflection_CoefH= EMF.getOblique_Reflection_CoefficientH(theta1,epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel);
         Transmission_CoefH =EMF.getOblique_Transmission_CoefficientH(theta1,epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel);




         // 57.29577951308232 is 180/pi, converting radians to degrees; this is the Brewster-angle
         // formula for nonmagnetic media. epsilon_r2 = 2.55 over air gives atan(1.597), about 57.9
         // degrees.
         total_angle = 57.29577951308232*Math.atan(Math.sqrt(mu_r2*epsilon_r2/(mu_r1*epsilon_r1)));
          total_angle =  MaestroA.rounder(this.total_angle,4);
         // 91 marks that no critical angle exists (medium two optically denser, or lossy), since
         // it lies above any incidence angle. Otherwise, for example, epsilon_r1 = 2.55 and
         // epsilon_r2 = 1 give asin(0.626), about 38.8 degrees.
         if((mu_r1*epsilon_r1<=mu_r2*epsilon_r2)||(conductivity2 > 0)) totalR_angle = 91.;
         else totalR_angle = MaestroA.rounder(57.29577951308232*Math.asin(Math.sqrt(mu_r2*epsilon_r2/(mu_r1*epsilon_r1))),4);
         
       // Rows 0 to mid (301) are medium one and rows mid+1 to 603 are medium two; mid2 centres the
       // phase along the interface.
       int mid=height/2;
       int mid2=width/2;
       Complex useR;
       Complex useT;
       if( isPolarizationParallel == true){
         useR=Reflection_CoefH;
        useT=Transmission_CoefH;
       } else
       {
            useR=Reflection_Coef;
            useT=Transmission_Coef;
       }

      if (Plot2D==true){
         
       if( Incident == true){
         // There are three cases. If T is real and medium two is lossless, the wave propagates. If
         // conductivity2 > 0, the wave decays as exp(-pwave x). If T is complex and the medium is
         // lossless, the field is evanescent: there is no normal phase, and it decays by
         // beta2_x_log. A negative conductivity2 matches none of these and leaves myarray unchanged.
         if ((useT.Imaginary() == 0)&(conductivity2 == 0)){
           
          for(int j = 0; j < width+1; j++){
           for(int i = 0; i < mid+1; i++){
              // Phase changes by (beta1_x/beta1)*Deltax per row; at 45 degrees that is
              // 0.05*0.7071, about 0.035 rad.
              myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax);

         }
       for(int i = mid+1; i < height+1; i++){
              // Scaling by beta2_x/beta1 makes medium two show its shorter wavelength on the same
              // grid. The imaginary part of T is zero in this branch, so its real part is the full
              // amplitude.
              myarray[width-j][i] = 300*useT.Real()*Math.cos(wt-(beta2_x/beta1)*(i-mid)*Deltax-(beta2_z/beta1)*(j-mid2)*Deltax);
          
          }
    }
    } else  if (conductivity2 > 0   ){
          for(int j = 0; j < width+1; j++){
                for(int i = 0; i < mid+1; i++){
         myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax);
     }
          for(int i = mid+1; i < height+1; i++){
        // The amplitude falls by exp(-pwave/beta1*Deltax) per row into medium two, and the phase
        // of T is added through Arg2.
        myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-pwave/beta1*(i-mid)*Deltax)*Math.cos(wt-(qwave/beta1)*(i-mid)*Deltax-(beta2_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
          }
    }
    } else  if (( (useT.Imaginary() != 0.))&(conductivity2 == 0)){
     for(int j = 0; j < width+1; j++){
        for(int i = 0; i < mid+1; i++){
            myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax);
            }
     for(int i = mid+1; i < height+1; i++){
         // The cosine has no dependence on i, so the field only decays away from the interface and
         // does not travel normal to it.
         myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-beta2_x_log/beta1*(i-mid)*Deltax)*
                         Math.cos(wt-(beta1_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
               }
              }
          }

     }
       
       // The +x sign in the medium-one cosine sends the reflected wave back away from the
       // interface; medium two still shows the transmitted field.
       if( Reflected == true){
               if ((useT.Imaginary() == 0)&(conductivity2 == 0)){
                for(int j = 0; j < width+1; j++){
                  for(int i = 0; i < mid+1; i++){
                    // R is real in this branch, and a negative real part flips the sign of the
                    // drawn wave.
                    myarray[width-j][i] = 300*useR.Real()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax);
                      }
              for(int i = mid+1; i < height+1; i++){
                myarray[width-j][i] = 300*useT.Real()*Math.cos(wt-(beta2_x/beta1)*(i-mid)*Deltax-(beta2_z/beta1)*(j-mid2)*Deltax);
                    }
                     }
    } else  if (conductivity2 > 0   ){
                for(int j = 0; j < width+1; j++){
                    for(int i = 0; i < mid+1; i++){
        myarray[width-j][i] = 300*useR.Magnitude()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useR.Arg2());
                          }
           for(int i = mid+1; i < height+1; i++){
         myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-pwave/beta1*(i-mid)*Deltax)*Math.cos(wt-(qwave/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
           }
                  }
                } else  if (( useT.Imaginary() != 0)&(conductivity2 == 0)){
               for(int j = 0; j < width+1; j++){
                    for(int i = 0; i < mid+1; i++){
              myarray[width-j][i] =300*useR.Magnitude()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useR.Arg2());
                        }
            for(int i = mid+1; i < height+1; i++){
            myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-beta2_x_log/beta1*(i-mid)*Deltax)*Math.cos(wt-(beta1_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
                     }
                  }
                 }
          }
       
//===== total field
       
       if( Total == true){
                   if ((useT.Imaginary()== 0)&(conductivity2 == 0)){
                          for(int j = 0; j < width+1; j++){
                            
                    for(int i = 0; i < mid+1; i++){
                        myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax)+300*useR.Magnitude()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useR.Arg2());
                         }
                 for(int i = mid+1; i < height+1; i++){
                      myarray[width-j][i] = 300*useT.Real()*Math.cos(wt-(beta2_x/beta1)*(i-mid)*Deltax-(beta2_z/beta1)*(j-mid2)*Deltax);
                          }
                   }
                  } else  if (conductivity2 > 0   ){
                           for(int j = 0; j < width+1; j++){
                               for(int i = 0; i < mid+1; i++){
             myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax)+300*useR.Magnitude()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useR.Arg2());
                          }
                    for(int i = mid+1; i < height+1; i++){
            myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-pwave/beta1*(i-mid)*Deltax)*Math.cos(wt-(qwave/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
                        }
                       }
                         } else  if (( (useT.Imaginary() != 0))&(conductivity2 == 0)){
                           for(int j = 0; j < width+1; j++){
                            
                           for(int i = 0; i < mid+1; i++){
                            myarray[width-j][i] = 300*Math.cos(wt-(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax)+300*useR.Magnitude()*Math.cos(wt+(beta1_x/beta1)*(i-mid)*Deltax-(beta1_z/beta1)*(j-mid2)*Deltax+useR.Arg2());
                          }
             for(int i = mid+1; i < height+1; i++){
             myarray[width-j][i] = 300*useT.Magnitude()*Math.exp(-beta2_x_log/beta1*(i-mid)*Deltax)*
                         Math.cos(wt-(beta1_z/beta1)*(j-mid2)*Deltax+useT.Arg2());
                      }
                   }
       
                         }
           }
       
      }
     // Runs whether or not Plot2D is set. In medium one the profile is |e^{j*phi} +
     // |R|*e^{-j(phi+argR)}| = |1 + |R|*e^{-j(2*phi+argR)}|, which swings between 1-|R| and 1+|R|.
     if ((useT.Imaginary() == 0)&(conductivity2 == 0)){
         for(int i = 0; i < mid+1; i++){
          xarrayTot_M[i] = Complex.Magnitude(Complex.Add(new Complex(Math.cos((beta1_x/beta1)*(i-mid)*Deltax),Math.sin((beta1_x/beta1)*(i-mid)*Deltax)),new Complex(useR.Magnitude()*Math.cos(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2())),-useR.Magnitude()*Math.sin(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2()))))); 
         }
         for(int i = mid+1; i < height+1; i++){
       // In a lossless propagating medium two the transmitted magnitude is constant.
       xarrayTot_M[i] = useT.Magnitude();
         }
     }else  if (conductivity2 > 0   ){
         
         for(int i = 0; i < mid+1; i++){
             
         xarrayTot_M[i] = Complex.Magnitude(Complex.Add(new Complex(Math.cos((beta1_x/beta1)*(i-mid)*Deltax),Math.sin((beta1_x/beta1)*(i-mid)*Deltax)),new Complex(useR.Magnitude()*Math.cos(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2())),-useR.Magnitude()*Math.sin(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2())))));
                 }
         for(int i = mid+1; i < height+1; i++){
        xarrayTot_M[i] = useT.Magnitude()*Math.exp(-pwave/beta1*(i-mid)*Deltax);
         }
     } else  if (( useT.Imaginary() != 0.)&(conductivity2 == 0)){
                          
        for(int i = 0; i < mid+1; i++){
          xarrayTot_M[i] = Complex.Magnitude(Complex.Add(new Complex(Math.cos((beta1_x/beta1)*(i-mid)*Deltax),Math.sin((beta1_x/beta1)*(i-mid)*Deltax)),new Complex(useR.Magnitude()*Math.cos(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2())),-useR.Magnitude()*Math.sin(((beta1_x/beta1)*(i-mid)*Deltax+useR.Arg2())))));  
         }
         for(int i = mid+1; i < height+1; i++){
         xarrayTot_M[i] = useT.Magnitude()*Math.exp(-beta2_x_log/beta1*(i-mid)*Deltax);
           }
       }
    // Row indices 0 through 603, used as the abscissa for the profile arrays.
    for(int i = 0; i < height+1; i++){
           x_swp[i]  = i;
       }
     
      // Keeps max in step with the inputs used by this call.
      get_maxangle();
}
    
     ////////////////////////////
    ///SCAN COEFFICIENTS////////
    //////////////////////////// 
    public void scan_coefficients(){
    x=new double[9001];
    x_deg=new double[9001];
    ref_array=new double [9001];
    trans_array=new double [9001];
    refC_array=new Complex [9001];
    transC_array=new Complex [9001];
    refCM_array=new double [9001];
    transCM_array=new double [9001];
    refCR_array=new double [9001];
    transCR_array=new double [90001];
    refCI_array=new double [9001];
    transCI_array=new double [9001];
    
    for(int i = 0; i < 9001;i++){ 
        x_deg[i]=i;
    }
    
    // ref_array and trans_array come from the same calls in both branches; plotE only chooses
    // between the C and CH complex sweeps.
    if ( plotE ==true){
    EMF.getOblique_Reflection_Coefficient(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,ref_array,x);
    EMF.getOblique_Transmission_Coefficient(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,trans_array,x);
    EMF.getOblique_Reflection_CoefficientC(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,refC_array,x);
    EMF.getOblique_Transmission_CoefficientC(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,transC_array,x);
    } else
    {
    EMF.getOblique_Reflection_Coefficient(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,ref_array,x);
    EMF.getOblique_Transmission_Coefficient(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,trans_array,x);
    EMF.getOblique_Reflection_CoefficientCH(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,refC_array,x);
    EMF.getOblique_Transmission_CoefficientCH(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,isPolarizationParallel,transC_array,x);
        
    }   
    // Relies on the EMF calls having filled all 9001 entries of refC_array and transC_array before
    // they are split into real part, imaginary part and magnitude.
    for(int i=0;i<9001;i++){
    refCR_array[i]=Complex.Real(refC_array[i]);
    transCR_array[i]=Complex.Real(transC_array[i]);
    refCI_array[i]=Complex.Imaginary(refC_array[i]);
    transCI_array[i]=Complex.Imaginary(transC_array[i]);
    refCM_array[i]=Complex.Magnitude(refC_array[i]);
    transCM_array[i]=Complex.Magnitude(transC_array[i]);
    }
} 
    /**
     * Passes true as the last argument to EMF.get_Trans_max whatever isPolarizationParallel holds;
     * reads the current angular_frequency.
     */
    public void get_maxangle()
    {
        max = EMF.get_Trans_max(epsilon_r1,epsilon_r2,mu_r1,mu_r2,conductivity1,conductivity2,angular_frequency,true);
    }
    


}
