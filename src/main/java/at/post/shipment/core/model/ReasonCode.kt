/*
 * Sorts shipment reason codes into the broader status groups of ReasonCodeType. Each constant can
 * carry an alternate name, such as the digits at the end of its identifier, and getName() returns
 * that name in place of the constant's name. toString() still gives the identifier. The type
 * property maps a constant to its group through one when expression, run on each read, so the enum
 * holds no state beyond the alternate name. A constant added to the list but left out of every
 * branch gets UNKNOWN from the else branch, with no compiler warning.
 */
package at.post.shipment.core.model

import androidx.annotation.Keep

/**
 * Reason codes with an optional alternate name, which can be used for eg. UI representation, and a mapping to
 * their parcel status type
 */
@Keep
enum class ReasonCode constructor(
    private val alternateName: String? = null,
) {

    /**
     * Empty parentheses pass the default null alternate name, so getName() on AA returns "AA", the
     * same as name.
     */
    AA(),

    SE(),

    SIU(),

    IMI(),

    /**
     * A constant given a string uses that string only in getName(): AV1070.getName() is "1070",
     * while name, toString() and valueOf() still use "AV1070".
     */
    AV1070("1070"),

    AV1090("1090"),

    AV2075("2075"),

    AAO(),

    AAQ(),

    AE(),

    AI(),

    AO(),

    AQS(),

    HSU(),

    LA(),

    RA(),

    VB(),

    ZTE(),

    AN1012("1012"),

    AN2043("2043"),

    AN2062("2062"),

    AN2074("2074"),

    AN2076("2076"),

    AC(),

    AH(),

    AM(),

    AN(),

    AV(),

    AW(),

    AX(),

    CAC(),

    CAF(),

    CAH(),

    CAM(),

    CAN(),

    CAV(),

    CAW(),

    CAX(),

    CEU(),

    CEV(),

    CFA(),

    CFU(),

    CGG(),

    CIF(),

    CNK(),

    CNN(),

    CNR(),

    CNU(),

    COS(),

    CSH(),

    CST(),

    CTG(),

    EU(),

    EV(),

    FA(),

    FB(),

    FG(),

    FU(),

    FX(),

    KG(),

    NB(),

    NN(),

    NR(),

    NV(),

    NZ(),

    OB(),

    OS(),

    OV(),

    OW(),

    OX(),

    PF(),

    WD(),

    ZVE(),

    ZU2055("2055"),

    ZU2065("2065"),

    AB(),

    BC(),

    BF(),

    BS(),

    EL(),

    ELE(),

    ET(),

    FL(),

    FT(),

    GF(),

    GG(),

    HG(),

    IF(),

    NS(),

    SH(),

    SN(),

    TG(),

    XAV(),

    XEU(),

    XFA(),

    XNB(),

    CE(),

    CG(),

    CH(),

    CI(),

    CJ(),

    CK(),

    CL(),

    CM(),

    CN(),

    CO(),

    COT(),

    CP(),

    CQ(),

    CS(),

    CSI(),

    CU(),

    CZ(),

    CLA(),

    CLAM(),

    CLAS(),

    CLPD(),

    CLTA(),

    CLW(),

    CVNP(),

    IP(),

    ZUZ1601("1601"),

    ZUZ1602("1602"),

    ZUZ1603("1603"),

    ZUZ1604("1604"),

    ZUZ1605("1605"),

    ZUZ1606("1606"),

    ZUZ1607("1607"),

    ZUZ1609("1609"),

    ADC(),

    AL(),

    AMU(),

    BU(),

    CA(),

    CF(),

    CFD(),

    CR(),

    DD(),

    DS(),

    DZ(),

    EDA(),

    EI(),

    EXA(),

    EXC(),

    EXD(),

    EZ(),

    HD(),

    IB(),

    IM(),

    IV(),

    LE(),

    MAV(),

    NBU(),

    PL(),

    R23(),

    RT(),

    SW(),

    TA(),

    TD(),

    TE(),

    TR(),

    TRC(),

    TRD(),

    UB(),

    UML(),

    UR(),

    US(),

    UT(),

    VE(),

    VT(),

    WC(),

    WL(),

    WZ(),

    XA(),

    XX(),

    IV1071("1071"),

    IV1072("1072"),

    IV1073("1073"),

    IV1074("1074"),

    IV1075("1075"),

    IV1077("1077"),

    IV1078("1078"),

    IV1079("1079"),

    IV1080("1080"),

    IV1081("1081"),

    IV1082("1082"),

    IV1083("1083"),

    IV1084("1084"),

    IV1567("1567"),

    IV1611("1611"),

    IV1612("1612"),

    IV1613("1613"),

    IV2042("2042"),

    IV2045("2045"),

    IV2046("2046"),

    IV2051("2051"),

    IV2052("2052"),

    IV2053("2053"),

    IV2054("2054"),

    IV2057("2057"),

    IV2058("2058"),

    IV2060("2060"),

    IV2061("2061"),

    IV2063("2063"),

    IV2064("2064"),

    IV2067("2067"),

    IV2068("2068"),

    IV5001030("5001030"),

    IV5001305("5001305"),

    IV5001306("5001306"),

    AT(),

    HB(),

    HS(),

    ND(),

    NG(),

    NH(),

    OC(),

    OH(),

    ON(),

    OT(),

    SF(),

    TV(),

    ZO(),

    DO(),

    HO(),

    ABH2007("2007"),

    ABH2039("2039"),

    ABH5001300("5001300"),

    ABH5001317("5001317"),

    EAW(),

    ABH2069("2069"),

    UPB(),

    ABH2034("2034"),

    AQ(),

    AR(),

    AU(),

    CX(),

    ER(),

    HR(),

    IR(),

    NBS(),

    RE(),

    RED(),

    RN(),

    RP(),

    RS(),

    RU(),

    RV(),

    SB(),

    RE1076("1076"),

    RE1323("1323"),

    RE1327("1327"),

    RE1618("1618"),

    RE1621("1621"),

    RE1622("1622"),

    RE1623("1623"),

    RE1624("1624"),

    RE2012("2012"),

    RE2013("2013"),

    RE2014("2014"),

    RE2015("2015"),

    RE2018("2018"),

    RE2028("2028"),

    RE2040("2040"),

    RE2086("2086"),

    RE2402("2402"),

    RE2403("2403"),

    RE2404("2404"),

    RE2409("2409"),

    RE2416("2416"),

    RE5001051("5001051"),

    RE5001052("5001052"),

    RE5001053("5001053"),

    RE5001054("5001054"),

    RE5001307("5001307"),

    RE5001308("5001308"),

    RE5001309("5001309"),

    RE5001310("5001310"),

    RE5001311("5001311"),

    RE5001321("5001321"),

    RE5001910("5001910"),

    RE5001930("5001930"),

    RE5001980("5001980"),

    BW(),

    BX(),

    HH(),

    SA(),

    SV(),

    VU(),

    ZA(),

    ZAW(),

    ZB(),

    ZE(),

    ZK(),

    ZM(),

    ZN(),

    ZP(),

    ZPB(),

    ZS(),

    ZU(),

    ZV(),

    ZW(),

    ZY(),

    ZU2008("2008"),

    ZU2009("2009"),

    ZU2010("2010"),

    ZU2011("2011"),

    ZU2017("2017"),

    ZU2022("2022"),

    ZU2024("2024"),

    ZU2029("2029"),

    ZU2036("2036"),

    ZU2056("2056"),

    ZU2059("2059"),

    ZU2066("2066"),

    ZU2070("2070"),

    ZU2071("2071"),

    ZU5001301("5001301"),

    ZU5001302("5001302"),

    ZU5001303("5001303"),

    ZU5001304("5001304"),

    ZU5001318("5001318"),

    ZU5001401("5001401"),

    ZU5001920("5001920"),

    ZU5001926("5001926"),

    ZU5002354("5002354"),

    ZU5002355("5002355"),

    BH(),
    BN(),

    /**
     * The NA-numbered constants join BH and BN in the NOT_REACHABLE group; for example,
     * NA2085.getName() returns "2085".
     */
    NA2085("2085"),

    NA5001031("5001031"),

    NA5001035("5001035"),

    NA5001036("5001036"),

    NA5001037("5001037"),

    EBE(),
    PB(),
    PD(),
    KAN(),

    SO1566("1566"),

    SO1610("1610"),

    SO1616("1616"),

    SO2047("2047"),

    /**
     * UNKNOWN takes the default null alternate name and is listed in no branch of type, so it
     * reaches ReasonCodeType.UNKNOWN through the else branch.
     */
    UNKNOWN,
    /**
     * The semicolon ends the constant list; Kotlin requires it here because member declarations
     * follow.
     */
    ;

    /**
     * The alternate name if one is set, otherwise the constant's own name
     */
    fun getName(): String = alternateName ?: this.name

    /**
     * Has no backing field: the when below is evaluated each time the property is read, so a
     * change to a branch applies to every caller at once. Only the set of constants listed in a
     * branch decides the group. Neither the declaration order nor the identifier prefix plays any
     * part.
     */
    val type: ReasonCodeType
        get() = when (this) {
            // For example, AV2075 reads as ReasonCodeType.AVISO, and getName() on it gives "2075".
            AA,
            SE,
            SIU,
            IMI,
            AV1070,
            AV1090,
            AV2075,
            -> ReasonCodeType.AVISO

            // Grouping goes by explicit listing, not by prefix: AN1012 and the other AN-numbered
            // constants land in DELIVERY_HAND_OVER, while the plain AN constant is listed under
            // DELIVERY_INTERRUPTED below.
            AAO,
            AAQ,
            AE,
            AI,
            AO,
            AQS,
            HSU,
            LA,
            RA,
            VB,
            ZTE,
            AN1012,
            AN2043,
            AN2062,
            AN2074,
            AN2076,
            -> ReasonCodeType.DELIVERY_HAND_OVER

            // ZU2055 and ZU2065 are listed here, so they read as DELIVERY_INTERRUPTED even though
            // the other ZU-numbered constants are mapped to DELIVERED further down.
            AC,
            AH,
            AM,
            AN,
            AV,
            AW,
            AX,
            CAC,
            CAF,
            CAH,
            CAM,
            CAN,
            CAV,
            CAW,
            CAX,
            CEU,
            CEV,
            CFA,
            CFU,
            CGG,
            CIF,
            CNK,
            CNN,
            CNR,
            CNU,
            COS,
            CSH,
            CST,
            CTG,
            EU,
            EV,
            FA,
            FB,
            FG,
            FU,
            FX,
            KG,
            NB,
            NN,
            NR,
            NV,
            NZ,
            OB,
            OS,
            OV,
            OW,
            OX,
            PF,
            WD,
            ZVE,
            ZU2055,
            ZU2065,
            -> ReasonCodeType.DELIVERY_INTERRUPTED

            // None of these carries an alternate name, so for each of them getName() equals the
            // identifier; for example, XNB gives "XNB".
            AB,
            BC,
            BF,
            BS,
            EL,
            ELE,
            ET,
            FL,
            FT,
            GF,
            GG,
            HG,
            IF,
            NS,
            SH,
            SN,
            TG,
            XAV,
            XEU,
            XFA,
            XNB,
            -> ReasonCodeType.DELIVERY_DELAYED

            // Order within a branch does not matter: CLAM is listed here before CLA, though it is
            // declared after it, and both read as DELIVERY_IN_CUSTOMS.
            CE,
            CG,
            CH,
            CI,
            CJ,
            CK,
            CL,
            CM,
            CN,
            CO,
            COT,
            CP,
            CQ,
            CS,
            CSI,
            CU,
            CZ,
            IP,
            CLAM,
            CLA,
            CLAS,
            CLPD,
            CLTA,
            CLW,
            CVNP,
            ZUZ1601,
            ZUZ1602,
            ZUZ1603,
            ZUZ1604,
            ZUZ1605,
            ZUZ1606,
            ZUZ1607,
            ZUZ1609,
            -> ReasonCodeType.DELIVERY_IN_CUSTOMS

            // The plain IV and the IV-numbered constants read as IN_DISTRIBUTION; for example,
            // IV5001306 maps here and its getName() gives "5001306".
            ADC,
            AL,
            AMU,
            BU,
            CA,
            CF,
            CFD,
            CR,
            DD,
            DS,
            DZ,
            EDA,
            EI,
            EXA,
            EXC,
            EXD,
            EZ,
            HD,
            IB,
            IM,
            IV,
            LE,
            MAV,
            NBU,
            PL,
            R23,
            RT,
            SW,
            TA,
            TD,
            TE,
            TR,
            TRC,
            TRD,
            UB,
            UML,
            UR,
            US,
            UT,
            VE,
            VT,
            WC,
            WL,
            WZ,
            XA,
            XX,
            IV1071,
            IV1072,
            IV1073,
            IV1074,
            IV1075,
            IV1077,
            IV1078,
            IV1079,
            IV1080,
            IV1081,
            IV1082,
            IV1083,
            IV1084,
            IV1567,
            IV1611,
            IV1612,
            IV1613,
            IV2042,
            IV2045,
            IV2046,
            IV2051,
            IV2052,
            IV2053,
            IV2054,
            IV2057,
            IV2058,
            IV2060,
            IV2061,
            IV2063,
            IV2064,
            IV2067,
            IV2068,
            IV5001030,
            IV5001305,
            IV5001306,
            -> ReasonCodeType.IN_DISTRIBUTION

            // None of these carries an alternate name; each maps to IN_DELIVERY, the same group
            // that TrackingCode.IZ maps to.
            AT,
            HB,
            HS,
            ND,
            NG,
            NH,
            OC,
            OH,
            ON,
            OT,
            SF,
            TV,
            ZO,
            -> ReasonCodeType.IN_DELIVERY

            // Pickup is split across three groups: these go to READY_FOR_PICK_UP, and the next two
            // branches hold the STATION and PEB variants. For example, ABH2007 lands here, but
            // ABH2069 and ABH2034 land below.
            DO,
            HO,
            ABH2007,
            ABH2039,
            ABH5001300,
            ABH5001317,
            -> ReasonCodeType.READY_FOR_PICK_UP

            // EAW and ABH2069 are the only entries of READY_FOR_PICK_UP_STATION.
            EAW,
            ABH2069,
            -> ReasonCodeType.READY_FOR_PICK_UP_STATION

            // UPB and ABH2034 are the only entries of READY_FOR_PICK_UP_PEB.
            UPB,
            ABH2034,
            -> ReasonCodeType.READY_FOR_PICK_UP_PEB

            // EBE, PB, PD and KAN are declared near the end of the list, after the NA constants,
            // yet they are mapped here, because declaration order and branch placement are
            // independent.
            EBE,
            PB,
            PD,
            KAN,
            -> ReasonCodeType.NOTIFIED

            // Both the plain RE and the RE-numbered constants read as DELIVERY_IN_RETURN, the same
            // group that TrackingCode.RE maps to.
            AQ,
            AR,
            AU,
            CX,
            ER,
            HR,
            IR,
            NBS,
            RE,
            RED,
            RN,
            RP,
            RS,
            RU,
            RV,
            SB,
            RE1076,
            RE1323,
            RE1327,
            RE1618,
            RE1621,
            RE1622,
            RE1623,
            RE1624,
            RE2012,
            RE2013,
            RE2014,
            RE2015,
            RE2018,
            RE2028,
            RE2040,
            RE2086,
            RE2402,
            RE2403,
            RE2404,
            RE2409,
            RE2416,
            RE5001051,
            RE5001052,
            RE5001053,
            RE5001054,
            RE5001307,
            RE5001308,
            RE5001309,
            RE5001310,
            RE5001311,
            RE5001321,
            RE5001910,
            RE5001930,
            RE5001980,
            -> ReasonCodeType.DELIVERY_IN_RETURN

            // The plain ZU and the ZU-numbered constants listed here read as DELIVERED, the same
            // group as TrackingCode.ZU; for ZU5002354, getName() gives "5002354".
            BW,
            BX,
            HH,
            SA,
            SV,
            VU,
            ZA,
            ZAW,
            ZB,
            ZE,
            ZK,
            ZM,
            ZN,
            ZP,
            ZPB,
            ZS,
            ZU,
            ZV,
            ZW,
            ZY,
            ZU2008,
            ZU2009,
            ZU2010,
            ZU2011,
            ZU2017,
            ZU2022,
            ZU2024,
            ZU2029,
            ZU2036,
            ZU2056,
            ZU2059,
            ZU2066,
            ZU2070,
            ZU2071,
            ZU5001301,
            ZU5001302,
            ZU5001303,
            ZU5001304,
            ZU5001318,
            ZU5001401,
            ZU5001920,
            ZU5001926,
            ZU5002354,
            ZU5002355,
            -> ReasonCodeType.DELIVERED

            // This is the last explicit branch; any constant not named in a branch, including
            // UNKNOWN, falls through to the else below.
            BH,
            BN,
            NA2085,
            NA5001031,
            NA5001035,
            NA5001036,
            NA5001037,
            -> ReasonCodeType.NOT_REACHABLE

            else -> ReasonCodeType.UNKNOWN
        }

    /**
     * Returns the identifier, never the alternate name, so string templates and logs show "AV1070"
     * while getName() shows "1070". This is also the form that valueOf() accepts.
     */
    override fun toString(): String {
        return name
    }
}
