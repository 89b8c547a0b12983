/*
 * Holds Id resource values as non-final static int fields, every one starting 0x7f0a. Within the
 * families checked below, low halves rise with the names' character order, uppercase before
 * lowercase, so FirstFragment (0x0005) and SecondFragment (0x0010) come below
 * action_FirstFragment_to_SecondFragment (0x0039). Being non-final, none of them can be a switch
 * case label, so code that branches on one of these IDs has to compare with if and else.
 */
package app.resources;

public abstract class Id {
    public static int txtFree=0x7f0a04b5;
    public static int imgFreeTick2=0x7f0a01f1;
    public static int crossView=0x7f0a0122;
    public static int not_show=0x7f0a03b0;
    /**
     * frAdBottom, frAdCenter1, frAdCenter2 and frAdTop are 0x190 to 0x193 in that order, so
     * frAdCenter1 and frAdCenter2 are distinct neighbouring IDs.
     */
    public static int frAdBottom=0x7f0a0190;
    public static int txtQrShare=0x7f0a04ca;
    /**
     * The four ratio_ IDs order by character, not by the numbers in them: ratio_16_9 0x3eb,
     * ratio_3_4 0x3ec, ratio_4_3 0x3ed, ratio_9_16 0x3ee.
     */
    public static int ratio_3_4=0x7f0a03ec;
    /**
     * rbMonthly 0x3ef and rbWeekly 0x3f0 are neighbours, directly after ratio_9_16.
     */
    public static int rbWeekly=0x7f0a03f0;
    /**
     * imgTick1 to imgTick4 run 0x1f6 to 0x1f9 and imgFreeTick1 to imgFreeTick4 run 0x1f0 to 0x1f3;
     * the two sets are separate, so imgTick2 (0x1f7) is not imgFreeTick2 (0x1f1).
     */
    public static int imgTick2=0x7f0a01f7;
    public static int editEmail=0x7f0a0152;
    public static int sepCenter=0x7f0a0420;
    public static int materialButton=0x7f0a029c;
    public static int view_tabs_wrapper=0x7f0a04e6;
    public static int btn_ad_call_to_action=0x7f0a00d1;
    public static int lytFree=0x7f0a0290;
    public static int deleteImage=0x7f0a012d;
    public static int frAdCenter2=0x7f0a0192;
    /**
     * myQr 0x393, myQrBg 0x394, myQrImage 0x395, myQrImageBg 0x396 and myQrImageLogo 0x397 form
     * one consecutive run.
     */
    public static int myQr=0x7f0a0393;
    public static int txtYearlyPLane=0x7f0a04d4;
    public static int recyclerView=0x7f0a03f3;
    /**
     * The seven lyt IDs fill 0x28f to 0x295 without a gap, lytFeatures first and lytYearlyPlane
     * last.
     */
    public static int lytMonthlyPlane=0x7f0a0292;
    /**
     * The two action_ IDs are 0x39 and 0x3a, each naming one direction between FirstFragment
     * (0x05) and SecondFragment (0x10).
     */
    public static int action_FirstFragment_to_SecondFragment=0x7f0a0039;
    public static int rbMonthly=0x7f0a03ef;
    public static int circle_square=0x7f0a00f6;
    public static int resultTextFormat=0x7f0a03f8;
    public static int txtBulkDownload=0x7f0a04b1;
    public static int scrl=0x7f0a040c;
    public static int view_indicator=0x7f0a04e2;
    public static int countryRecyclerView=0x7f0a0120;
    public static int fit_image=0x7f0a0182;
    public static int square=0x7f0a0452;
    public static int tvFlag=0x7f0a04a0;
    public static int spin_kit=0x7f0a043f;
    public static int txtVideoDownloader=0x7f0a04d2;
    public static int lytFeatures=0x7f0a028f;
    /**
     * The forty txt IDs fill 0x4af to 0x4d6 with no gap, so a new txt value inside that range
     * would repeat an existing one; case counts in their order, as txtMonthlyPLane (0x4bb) comes
     * before txtMonthlyPrice (0x4bc) because L sorts before r.
     */
    public static int txtMain=0x7f0a04b9;
    public static int resultText=0x7f0a03f7;
    public static int iconFormat=0x7f0a01d5;
    public static int txtHeading=0x7f0a04b7;
    public static int textView2=0x7f0a047e;
    public static int nav_graph=0x7f0a039f;
    public static int urlView=0x7f0a04db;
    public static int pbLoading=0x7f0a03d7;
    public static int custom=0x7f0a0124;
    public static int imgDiscard=0x7f0a01ee;
    public static int animView=0x7f0a008a;
    public static int textView=0x7f0a047d;
    public static int tabLyt=0x7f0a0467;
    public static int imgFreeTick1=0x7f0a01f0;
    public static int txtSuperFast=0x7f0a04ce;
    public static int frAdCenter1=0x7f0a0191;
    /**
     * countryCodeTextView, countryNameTextView and countryRecyclerView take 0x11e, 0x11f and
     * 0x120.
     */
    public static int countryCodeTextView=0x7f0a011e;
    public static int imgBack=0x7f0a01ec;
    public static int txtMonthly=0x7f0a04ba;
    public static int imgAppIcon=0x7f0a01eb;
    public static int txtFreeTrial=0x7f0a04b6;
    public static int txtRateHead=0x7f0a04cc;
    /**
     * barrier 0xb2 and barrierVertical 0xb3 are adjacent but distinct.
     */
    public static int barrierVertical=0x7f0a00b3;
    public static int show_on_touch=0x7f0a042a;
    public static int countryNameTextView=0x7f0a011f;
    public static int adMediaView=0x7f0a004f;
    public static int txtAdAttribute=0x7f0a04af;
    public static int colorView=0x7f0a010c;
    public static int ratio_16_9=0x7f0a03eb;
    public static int myQrImageLogo=0x7f0a0397;
    public static int vpLogos=0x7f0a04ee;
    public static int txtQrView=0x7f0a04cb;
    public static int myQrImageBg=0x7f0a0396;
    public static int txtAdsFree=0x7f0a04b0;
    public static int barrier=0x7f0a00b2;
    public static int lytProFeatures=0x7f0a0293;
    public static int txtCancelAnytime=0x7f0a04b2;
    public static int lytMain=0x7f0a0291;
    public static int frAdTop=0x7f0a0193;
    public static int txtQrColor=0x7f0a04c4;
    public static int view_indicator_wrapper=0x7f0a04e3;
    /**
     * circle (0xf4) and circle_square (0xf6) are distinct, and no field here holds 0xf5.
     */
    public static int circle=0x7f0a00f4;
    public static int txtTitle=0x7f0a04d0;
    public static int lytToolbar=0x7f0a0294;
    public static int txtUnlimitedDownloads=0x7f0a04d1;
    public static int rcvLogos=0x7f0a03f1;
    public static int txtQrDelete=0x7f0a04c5;
    public static int headerTextView=0x7f0a01aa;
    public static int imgClose=0x7f0a01ed;
    public static int lytYearlyPlane=0x7f0a0295;
    public static int imgTick1=0x7f0a01f6;
    public static int imgFreeTick3=0x7f0a01f2;
    public static int imgTick3=0x7f0a01f8;
    public static int imgDone=0x7f0a01ef;
    public static int ratio_9_16=0x7f0a03ee;
    public static int main=0x7f0a0297;
    public static int ratio_4_3=0x7f0a03ed;
    public static int txtNoKeepIt=0x7f0a04bd;
    public static int FirstFragment=0x7f0a0005;
    public static int txtPrivacy=0x7f0a04c1;
    public static int searchEditText=0x7f0a0412;
    public static int txtYearly=0x7f0a04d3;
    public static int SecondFragment=0x7f0a0010;
    /**
     * pb 0x3d6 sits just below pbLoading 0x3d7; the two are separate IDs.
     */
    public static int pb=0x7f0a03d6;
    public static int imgMain=0x7f0a01f5;
    public static int imgTick4=0x7f0a01f9;
    public static int imgLogo=0x7f0a01f4;
    public static int txtPatternColor=0x7f0a04be;
    public static int txtQrBgColor=0x7f0a04c3;
    public static int txtDiscription=0x7f0a04b3;
    public static int txtFeatures=0x7f0a04b4;
    public static int txtQrEyes=0x7f0a04c8;
    public static int txtPro=0x7f0a04c2;
    public static int txtLoading=0x7f0a04b8;
    public static int txtQrDots=0x7f0a04c6;
    public static int txtYesDelete=0x7f0a04d6;
    public static int txtMonthlyPLane=0x7f0a04bb;
    public static int imgFreeTick4=0x7f0a01f3;
    public static int txtMonthlyPrice=0x7f0a04bc;
    public static int txtSaveQr=0x7f0a04cd;
    public static int txtPremiumDis=0x7f0a04c0;
    public static int txtYearlyPrice=0x7f0a04d5;
    public static int txtPremium=0x7f0a04bf;
    public static int action_SecondFragment_to_FirstFragment=0x7f0a003a;
    public static int framePackLayout=0x7f0a0195;
    public static int free=0x7f0a0196;
    public static int myQrBg=0x7f0a0394;
    public static int myQrImage=0x7f0a0395;
    public static int show_always=0x7f0a0427;
    public static int txtQrEdit=0x7f0a04c7;
    public static int txtQrLogo=0x7f0a04c9;
    public static int txtTermsOfServices=0x7f0a04cf;
}
