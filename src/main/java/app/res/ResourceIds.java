package app.res;

/**
 * Holds the ids as static int fields. Because the class is abstract it cannot be created with new,
 * but a subclass can extend it and read the fields without qualifying them. All 668 values lie
 * between 2131296272 (0x7F090010) and 2131297564 (0x7F09051C). That is a span of 1292, and every
 * value shares the upper 16 bits 0x7F09. Every value is positive and far below Integer.MAX_VALUE
 * (2147483647). Order the names column by column: first the bare-letter names, then those ending
 * in 0, 1 and so on through 9, then a, then b. Within each column, the resourceIdLower names a to
 * z come before the resourceId names A to Z. In that order each value is strictly greater than the
 * one before, so no two fields hold the same number. The gaps between values are small, so a new
 * or changed value that breaks this order can easily collide with an existing one.
 */
public abstract class ResourceIds {

    /**
     * None of these fields is final, so none is a compile-time constant. Other classes therefore
     * read the current value at run time instead of having the number copied into them by javac.
     * Any code can assign a new value, and a later read elsewhere sees it. None of them can be a
     * case label in a switch, which needs a constant expression.
     */
    public static int resourceIdLowerA = 2131296272;
    /**
     * The column of names ending in 0 starts one above the end of the bare-letter column:
     * resourceIdZ is 2131296382 and this is 2131296383. The same hand-over holds for every later
     * column. For example, resourceIdZ0 is 2131296471 and resourceIdLowerA1 is 2131296472.
     */
    public static int resourceIdLowerA0 = 2131296383;
    public static int resourceIdLowerA1 = 2131296472;
    public static int resourceIdLowerA2 = 2131296546;
    public static int resourceIdLowerA3 = 2131296618;
    public static int resourceIdLowerA4 = 2131296688;
    public static int resourceIdLowerA5 = 2131296777;
    public static int resourceIdLowerA6 = 2131296864;
    public static int resourceIdLowerA7 = 2131296996;
    public static int resourceIdLowerA8 = 2131297090;
    public static int resourceIdLowerA9 = 2131297248;
    /**
     * The a column starts one above resourceIdZ9 (2131297379). Across the resourceIdLower names it
     * runs without gaps: resourceIdLowerZa is 2131297405, exactly 25 above this.
     */
    public static int resourceIdLowerAa = 2131297380;
    public static int resourceIdLowerAb = 2131297489;
    /**
     * Neighbouring names do not hold neighbouring numbers. This is 2131296273, but
     * resourceIdLowerC is 2131296276. resourceIdLowerA0 is 2131296383, which is 111 above
     * resourceIdLowerA. No fixed offset links one id to another, so each one must be read from its
     * own field.
     */
    public static int resourceIdLowerB = 2131296273;
    public static int resourceIdLowerB0 = 2131296384;
    public static int resourceIdLowerB1 = 2131296473;
    public static int resourceIdLowerB2 = 2131296549;
    public static int resourceIdLowerB3 = 2131296619;
    public static int resourceIdLowerB4 = 2131296689;
    public static int resourceIdLowerB5 = 2131296778;
    public static int resourceIdLowerB6 = 2131296865;
    public static int resourceIdLowerB7 = 2131296998;
    public static int resourceIdLowerB8 = 2131297093;
    public static int resourceIdLowerB9 = 2131297250;
    public static int resourceIdLowerBa = 2131297381;
    public static int resourceIdLowerBb = 2131297491;
    public static int resourceIdLowerC = 2131296276;
    public static int resourceIdLowerC0 = 2131296385;
    public static int resourceIdLowerC1 = 2131296474;
    public static int resourceIdLowerC2 = 2131296550;
    public static int resourceIdLowerC3 = 2131296620;
    public static int resourceIdLowerC4 = 2131296690;
    public static int resourceIdLowerC5 = 2131296779;
    public static int resourceIdLowerC6 = 2131296866;
    public static int resourceIdLowerC7 = 2131296999;
    public static int resourceIdLowerC8 = 2131297101;
    public static int resourceIdLowerC9 = 2131297251;
    public static int resourceIdLowerCa = 2131297382;
    public static int resourceIdLowerCb = 2131297493;
    /**
     * The bare-letter column jumps here from 2131296276 to 2131296310. Gaps like this occur in
     * every column, so the count of names between two fields says nothing about the difference
     * between their values.
     */
    public static int resourceIdLowerD = 2131296310;
    public static int resourceIdLowerD0 = 2131296386;
    public static int resourceIdLowerD1 = 2131296475;
    public static int resourceIdLowerD2 = 2131296558;
    public static int resourceIdLowerD3 = 2131296621;
    public static int resourceIdLowerD4 = 2131296691;
    public static int resourceIdLowerD5 = 2131296780;
    public static int resourceIdLowerD6 = 2131296867;
    public static int resourceIdLowerD7 = 2131297001;
    public static int resourceIdLowerD8 = 2131297102;
    public static int resourceIdLowerD9 = 2131297252;
    public static int resourceIdLowerDa = 2131297383;
    public static int resourceIdLowerDb = 2131297498;
    public static int resourceIdLowerE = 2131296311;
    public static int resourceIdLowerE0 = 2131296387;
    public static int resourceIdLowerE1 = 2131296478;
    public static int resourceIdLowerE2 = 2131296559;
    public static int resourceIdLowerE3 = 2131296625;
    public static int resourceIdLowerE4 = 2131296692;
    public static int resourceIdLowerE5 = 2131296781;
    public static int resourceIdLowerE6 = 2131296868;
    public static int resourceIdLowerE7 = 2131297002;
    public static int resourceIdLowerE8 = 2131297104;
    public static int resourceIdLowerE9 = 2131297253;
    public static int resourceIdLowerEa = 2131297384;
    public static int resourceIdLowerEb = 2131297500;
    public static int resourceIdLowerF = 2131296312;
    public static int resourceIdLowerF0 = 2131296388;
    public static int resourceIdLowerF1 = 2131296479;
    public static int resourceIdLowerF2 = 2131296560;
    public static int resourceIdLowerF3 = 2131296626;
    public static int resourceIdLowerF4 = 2131296693;
    public static int resourceIdLowerF5 = 2131296782;
    public static int resourceIdLowerF6 = 2131296869;
    public static int resourceIdLowerF7 = 2131297003;
    public static int resourceIdLowerF8 = 2131297105;
    public static int resourceIdLowerF9 = 2131297254;
    public static int resourceIdLowerFa = 2131297385;
    public static int resourceIdLowerFb = 2131297504;
    public static int resourceIdLowerG = 2131296313;
    public static int resourceIdLowerG0 = 2131296389;
    public static int resourceIdLowerG1 = 2131296481;
    public static int resourceIdLowerG2 = 2131296561;
    public static int resourceIdLowerG3 = 2131296627;
    public static int resourceIdLowerG4 = 2131296694;
    public static int resourceIdLowerG5 = 2131296783;
    public static int resourceIdLowerG6 = 2131296870;
    public static int resourceIdLowerG7 = 2131297004;
    public static int resourceIdLowerG8 = 2131297106;
    public static int resourceIdLowerG9 = 2131297255;
    public static int resourceIdLowerGa = 2131297386;
    public static int resourceIdLowerGb = 2131297513;
    public static int resourceIdLowerH = 2131296314;
    public static int resourceIdLowerH0 = 2131296390;
    public static int resourceIdLowerH1 = 2131296482;
    public static int resourceIdLowerH2 = 2131296562;
    public static int resourceIdLowerH3 = 2131296628;
    public static int resourceIdLowerH4 = 2131296695;
    public static int resourceIdLowerH5 = 2131296784;
    public static int resourceIdLowerH6 = 2131296871;
    public static int resourceIdLowerH7 = 2131297005;
    public static int resourceIdLowerH8 = 2131297108;
    public static int resourceIdLowerH9 = 2131297256;
    public static int resourceIdLowerHa = 2131297387;
    public static int resourceIdLowerHb = 2131297514;
    public static int resourceIdLowerI = 2131296315;
    public static int resourceIdLowerI0 = 2131296391;
    public static int resourceIdLowerI1 = 2131296483;
    public static int resourceIdLowerI2 = 2131296563;
    public static int resourceIdLowerI3 = 2131296629;
    public static int resourceIdLowerI4 = 2131296696;
    public static int resourceIdLowerI5 = 2131296785;
    public static int resourceIdLowerI6 = 2131296872;
    public static int resourceIdLowerI7 = 2131297006;
    public static int resourceIdLowerI8 = 2131297109;
    public static int resourceIdLowerI9 = 2131297257;
    public static int resourceIdLowerIa = 2131297388;
    public static int resourceIdLowerIb = 2131297515;
    public static int resourceIdLowerJ = 2131296316;
    public static int resourceIdLowerJ0 = 2131296392;
    public static int resourceIdLowerJ1 = 2131296484;
    public static int resourceIdLowerJ2 = 2131296564;
    public static int resourceIdLowerJ3 = 2131296630;
    public static int resourceIdLowerJ4 = 2131296697;
    public static int resourceIdLowerJ5 = 2131296786;
    public static int resourceIdLowerJ6 = 2131296873;
    public static int resourceIdLowerJ7 = 2131297007;
    public static int resourceIdLowerJ8 = 2131297111;
    public static int resourceIdLowerJ9 = 2131297258;
    public static int resourceIdLowerJa = 2131297389;
    public static int resourceIdLowerJb = 2131297516;
    public static int resourceIdLowerK = 2131296317;
    public static int resourceIdLowerK0 = 2131296393;
    public static int resourceIdLowerK1 = 2131296485;
    public static int resourceIdLowerK2 = 2131296565;
    public static int resourceIdLowerK3 = 2131296631;
    public static int resourceIdLowerK4 = 2131296698;
    public static int resourceIdLowerK5 = 2131296787;
    public static int resourceIdLowerK6 = 2131296874;
    public static int resourceIdLowerK7 = 2131297008;
    public static int resourceIdLowerK8 = 2131297112;
    public static int resourceIdLowerK9 = 2131297259;
    public static int resourceIdLowerKa = 2131297390;
    public static int resourceIdLowerKb = 2131297517;
    public static int resourceIdLowerL = 2131296318;
    public static int resourceIdLowerL0 = 2131296394;
    public static int resourceIdLowerL1 = 2131296486;
    public static int resourceIdLowerL2 = 2131296566;
    public static int resourceIdLowerL3 = 2131296632;
    public static int resourceIdLowerL4 = 2131296699;
    public static int resourceIdLowerL5 = 2131296808;
    public static int resourceIdLowerL6 = 2131296875;
    public static int resourceIdLowerL7 = 2131297009;
    public static int resourceIdLowerL8 = 2131297113;
    public static int resourceIdLowerL9 = 2131297260;
    public static int resourceIdLowerLa = 2131297391;
    public static int resourceIdLowerLb = 2131297518;
    public static int resourceIdLowerM = 2131296319;
    public static int resourceIdLowerM0 = 2131296395;
    public static int resourceIdLowerM1 = 2131296487;
    public static int resourceIdLowerM2 = 2131296567;
    public static int resourceIdLowerM3 = 2131296633;
    public static int resourceIdLowerM4 = 2131296700;
    public static int resourceIdLowerM5 = 2131296809;
    public static int resourceIdLowerM6 = 2131296876;
    public static int resourceIdLowerM7 = 2131297010;
    public static int resourceIdLowerM8 = 2131297148;
    public static int resourceIdLowerM9 = 2131297262;
    public static int resourceIdLowerMa = 2131297392;
    public static int resourceIdLowerMb = 2131297519;
    public static int resourceIdLowerN = 2131296320;
    public static int resourceIdLowerN0 = 2131296396;
    public static int resourceIdLowerN1 = 2131296488;
    public static int resourceIdLowerN2 = 2131296568;
    public static int resourceIdLowerN3 = 2131296634;
    public static int resourceIdLowerN4 = 2131296701;
    public static int resourceIdLowerN5 = 2131296810;
    public static int resourceIdLowerN6 = 2131296878;
    public static int resourceIdLowerN7 = 2131297011;
    public static int resourceIdLowerN8 = 2131297149;
    public static int resourceIdLowerN9 = 2131297264;
    public static int resourceIdLowerNa = 2131297393;
    public static int resourceIdLowerNb = 2131297520;
    public static int resourceIdLowerO = 2131296321;
    public static int resourceIdLowerO0 = 2131296397;
    public static int resourceIdLowerO1 = 2131296489;
    public static int resourceIdLowerO2 = 2131296573;
    public static int resourceIdLowerO3 = 2131296635;
    public static int resourceIdLowerO4 = 2131296702;
    public static int resourceIdLowerO5 = 2131296813;
    public static int resourceIdLowerO6 = 2131296879;
    public static int resourceIdLowerO7 = 2131297012;
    public static int resourceIdLowerO8 = 2131297150;
    public static int resourceIdLowerO9 = 2131297265;
    public static int resourceIdLowerOa = 2131297394;
    public static int resourceIdLowerOb = 2131297521;
    public static int resourceIdLowerP = 2131296322;
    public static int resourceIdLowerP0 = 2131296398;
    public static int resourceIdLowerP1 = 2131296490;
    public static int resourceIdLowerP2 = 2131296574;
    public static int resourceIdLowerP3 = 2131296640;
    public static int resourceIdLowerP4 = 2131296703;
    public static int resourceIdLowerP5 = 2131296814;
    public static int resourceIdLowerP6 = 2131296880;
    public static int resourceIdLowerP7 = 2131297013;
    public static int resourceIdLowerP8 = 2131297151;
    public static int resourceIdLowerP9 = 2131297267;
    public static int resourceIdLowerPa = 2131297395;
    public static int resourceIdLowerPb = 2131297522;
    public static int resourceIdLowerQ = 2131296323;
    public static int resourceIdLowerQ0 = 2131296399;
    public static int resourceIdLowerQ1 = 2131296491;
    public static int resourceIdLowerQ2 = 2131296575;
    public static int resourceIdLowerQ3 = 2131296641;
    public static int resourceIdLowerQ4 = 2131296704;
    public static int resourceIdLowerQ5 = 2131296815;
    public static int resourceIdLowerQ6 = 2131296884;
    public static int resourceIdLowerQ7 = 2131297014;
    public static int resourceIdLowerQ8 = 2131297152;
    public static int resourceIdLowerQ9 = 2131297268;
    public static int resourceIdLowerQa = 2131297396;
    public static int resourceIdLowerQb = 2131297523;
    public static int resourceIdLowerR = 2131296344;
    public static int resourceIdLowerR0 = 2131296400;
    public static int resourceIdLowerR1 = 2131296492;
    public static int resourceIdLowerR2 = 2131296576;
    public static int resourceIdLowerR3 = 2131296642;
    public static int resourceIdLowerR4 = 2131296705;
    public static int resourceIdLowerR5 = 2131296816;
    public static int resourceIdLowerR6 = 2131296885;
    public static int resourceIdLowerR7 = 2131297015;
    public static int resourceIdLowerR8 = 2131297161;
    public static int resourceIdLowerR9 = 2131297269;
    public static int resourceIdLowerRa = 2131297397;
    public static int resourceIdLowerRb = 2131297526;
    public static int resourceIdLowerS = 2131296348;
    public static int resourceIdLowerS0 = 2131296401;
    public static int resourceIdLowerS1 = 2131296493;
    public static int resourceIdLowerS2 = 2131296577;
    public static int resourceIdLowerS3 = 2131296643;
    public static int resourceIdLowerS4 = 2131296706;
    public static int resourceIdLowerS5 = 2131296817;
    public static int resourceIdLowerS6 = 2131296886;
    public static int resourceIdLowerS7 = 2131297016;
    public static int resourceIdLowerS8 = 2131297165;
    public static int resourceIdLowerS9 = 2131297270;
    public static int resourceIdLowerSa = 2131297398;
    public static int resourceIdLowerSb = 2131297527;
    public static int resourceIdLowerT = 2131296350;
    public static int resourceIdLowerT0 = 2131296402;
    public static int resourceIdLowerT1 = 2131296494;
    public static int resourceIdLowerT2 = 2131296578;
    public static int resourceIdLowerT3 = 2131296644;
    public static int resourceIdLowerT4 = 2131296707;
    public static int resourceIdLowerT5 = 2131296818;
    public static int resourceIdLowerT6 = 2131296887;
    public static int resourceIdLowerT7 = 2131297017;
    public static int resourceIdLowerT8 = 2131297166;
    public static int resourceIdLowerT9 = 2131297271;
    public static int resourceIdLowerTa = 2131297399;
    public static int resourceIdLowerTb = 2131297528;
    public static int resourceIdLowerU = 2131296351;
    public static int resourceIdLowerU0 = 2131296403;
    public static int resourceIdLowerU1 = 2131296495;
    public static int resourceIdLowerU2 = 2131296579;
    public static int resourceIdLowerU3 = 2131296646;
    public static int resourceIdLowerU4 = 2131296708;
    public static int resourceIdLowerU5 = 2131296819;
    public static int resourceIdLowerU6 = 2131296893;
    public static int resourceIdLowerU7 = 2131297018;
    public static int resourceIdLowerU8 = 2131297167;
    public static int resourceIdLowerU9 = 2131297272;
    public static int resourceIdLowerUa = 2131297400;
    public static int resourceIdLowerUb = 2131297529;
    public static int resourceIdLowerV = 2131296352;
    public static int resourceIdLowerV0 = 2131296404;
    public static int resourceIdLowerV1 = 2131296496;
    public static int resourceIdLowerV2 = 2131296580;
    public static int resourceIdLowerV3 = 2131296648;
    public static int resourceIdLowerV4 = 2131296709;
    public static int resourceIdLowerV5 = 2131296820;
    public static int resourceIdLowerV6 = 2131296894;
    public static int resourceIdLowerV7 = 2131297019;
    public static int resourceIdLowerV8 = 2131297169;
    public static int resourceIdLowerV9 = 2131297274;
    public static int resourceIdLowerVa = 2131297401;
    public static int resourceIdLowerVb = 2131297530;
    public static int resourceIdLowerW = 2131296353;
    public static int resourceIdLowerW0 = 2131296405;
    public static int resourceIdLowerW1 = 2131296497;
    public static int resourceIdLowerW2 = 2131296581;
    public static int resourceIdLowerW3 = 2131296651;
    public static int resourceIdLowerW4 = 2131296710;
    public static int resourceIdLowerW5 = 2131296821;
    public static int resourceIdLowerW6 = 2131296895;
    public static int resourceIdLowerW7 = 2131297020;
    public static int resourceIdLowerW8 = 2131297172;
    public static int resourceIdLowerW9 = 2131297275;
    public static int resourceIdLowerWa = 2131297402;
    public static int resourceIdLowerWb = 2131297531;
    public static int resourceIdLowerX = 2131296354;
    public static int resourceIdLowerX0 = 2131296406;
    public static int resourceIdLowerX1 = 2131296498;
    public static int resourceIdLowerX2 = 2131296582;
    public static int resourceIdLowerX3 = 2131296655;
    public static int resourceIdLowerX4 = 2131296711;
    public static int resourceIdLowerX5 = 2131296822;
    public static int resourceIdLowerX6 = 2131296896;
    public static int resourceIdLowerX7 = 2131297021;
    public static int resourceIdLowerX8 = 2131297173;
    public static int resourceIdLowerX9 = 2131297276;
    public static int resourceIdLowerXa = 2131297403;
    public static int resourceIdLowerXb = 2131297532;
    public static int resourceIdLowerY = 2131296355;
    public static int resourceIdLowerY0 = 2131296407;
    public static int resourceIdLowerY1 = 2131296499;
    public static int resourceIdLowerY2 = 2131296583;
    public static int resourceIdLowerY3 = 2131296656;
    public static int resourceIdLowerY4 = 2131296714;
    public static int resourceIdLowerY5 = 2131296823;
    public static int resourceIdLowerY6 = 2131296897;
    public static int resourceIdLowerY7 = 2131297022;
    public static int resourceIdLowerY8 = 2131297194;
    public static int resourceIdLowerY9 = 2131297277;
    public static int resourceIdLowerYa = 2131297404;
    public static int resourceIdLowerYb = 2131297533;
    public static int resourceIdLowerZ = 2131296356;
    public static int resourceIdLowerZ0 = 2131296408;
    public static int resourceIdLowerZ1 = 2131296500;
    public static int resourceIdLowerZ2 = 2131296584;
    public static int resourceIdLowerZ3 = 2131296657;
    public static int resourceIdLowerZ4 = 2131296720;
    public static int resourceIdLowerZ5 = 2131296824;
    public static int resourceIdLowerZ6 = 2131296898;
    public static int resourceIdLowerZ7 = 2131297023;
    public static int resourceIdLowerZ8 = 2131297195;
    public static int resourceIdLowerZ9 = 2131297278;
    public static int resourceIdLowerZa = 2131297405;
    public static int resourceIdLowerZb = 2131297534;
    /**
     * The uppercase names continue the same column straight after the lowercase ones.
     * resourceIdLowerZ is 2131296356 and this is 2131296357. The uppercase run ends at resourceIdZ
     * (2131296382) before the 0 column begins.
     */
    public static int resourceIdA = 2131296357;
    public static int resourceIdA0 = 2131296409;
    public static int resourceIdA1 = 2131296501;
    public static int resourceIdA2 = 2131296585;
    public static int resourceIdA3 = 2131296658;
    public static int resourceIdA4 = 2131296725;
    public static int resourceIdA5 = 2131296825;
    public static int resourceIdA6 = 2131296899;
    public static int resourceIdA7 = 2131297024;
    public static int resourceIdA8 = 2131297196;
    public static int resourceIdA9 = 2131297279;
    public static int resourceIdAa = 2131297406;
    public static int resourceIdAb = 2131297535;
    public static int resourceIdB = 2131296358;
    public static int resourceIdB0 = 2131296410;
    public static int resourceIdB1 = 2131296502;
    public static int resourceIdB2 = 2131296586;
    public static int resourceIdB3 = 2131296659;
    public static int resourceIdB4 = 2131296731;
    public static int resourceIdB5 = 2131296826;
    public static int resourceIdB6 = 2131296900;
    public static int resourceIdB7 = 2131297025;
    public static int resourceIdB8 = 2131297197;
    public static int resourceIdB9 = 2131297280;
    public static int resourceIdBa = 2131297408;
    public static int resourceIdBb = 2131297536;
    public static int resourceIdC = 2131296359;
    public static int resourceIdC0 = 2131296411;
    public static int resourceIdC1 = 2131296503;
    public static int resourceIdC2 = 2131296587;
    public static int resourceIdC3 = 2131296660;
    public static int resourceIdC4 = 2131296732;
    public static int resourceIdC5 = 2131296827;
    public static int resourceIdC6 = 2131296901;
    public static int resourceIdC7 = 2131297026;
    public static int resourceIdC8 = 2131297198;
    public static int resourceIdC9 = 2131297281;
    public static int resourceIdCa = 2131297409;
    public static int resourceIdCb = 2131297537;
    public static int resourceIdD = 2131296360;
    public static int resourceIdD0 = 2131296412;
    public static int resourceIdD1 = 2131296504;
    public static int resourceIdD2 = 2131296588;
    public static int resourceIdD3 = 2131296661;
    public static int resourceIdD4 = 2131296733;
    public static int resourceIdD5 = 2131296828;
    public static int resourceIdD6 = 2131296902;
    public static int resourceIdD7 = 2131297027;
    public static int resourceIdD8 = 2131297204;
    public static int resourceIdD9 = 2131297290;
    public static int resourceIdDa = 2131297424;
    public static int resourceIdDb = 2131297539;
    public static int resourceIdE = 2131296361;
    public static int resourceIdE0 = 2131296413;
    public static int resourceIdE1 = 2131296508;
    public static int resourceIdE2 = 2131296589;
    public static int resourceIdE3 = 2131296662;
    public static int resourceIdE4 = 2131296734;
    public static int resourceIdE5 = 2131296839;
    public static int resourceIdE6 = 2131296903;
    public static int resourceIdE7 = 2131297028;
    public static int resourceIdE8 = 2131297210;
    public static int resourceIdE9 = 2131297291;
    public static int resourceIdEa = 2131297425;
    public static int resourceIdEb = 2131297546;
    public static int resourceIdF = 2131296362;
    public static int resourceIdF0 = 2131296414;
    public static int resourceIdF1 = 2131296509;
    public static int resourceIdF2 = 2131296590;
    public static int resourceIdF3 = 2131296663;
    public static int resourceIdF4 = 2131296735;
    public static int resourceIdF5 = 2131296840;
    public static int resourceIdF6 = 2131296905;
    public static int resourceIdF7 = 2131297029;
    public static int resourceIdF8 = 2131297211;
    public static int resourceIdF9 = 2131297294;
    public static int resourceIdFa = 2131297426;
    public static int resourceIdFb = 2131297547;
    public static int resourceIdG = 2131296363;
    public static int resourceIdG0 = 2131296415;
    public static int resourceIdG1 = 2131296510;
    public static int resourceIdG2 = 2131296591;
    public static int resourceIdG3 = 2131296664;
    public static int resourceIdG4 = 2131296736;
    public static int resourceIdG5 = 2131296844;
    public static int resourceIdG6 = 2131296914;
    public static int resourceIdG7 = 2131297030;
    public static int resourceIdG8 = 2131297212;
    public static int resourceIdG9 = 2131297320;
    public static int resourceIdGa = 2131297427;
    public static int resourceIdGb = 2131297548;
    public static int resourceIdH = 2131296364;
    public static int resourceIdH0 = 2131296416;
    public static int resourceIdH1 = 2131296515;
    public static int resourceIdH2 = 2131296592;
    public static int resourceIdH3 = 2131296665;
    public static int resourceIdH4 = 2131296737;
    public static int resourceIdH5 = 2131296845;
    public static int resourceIdH6 = 2131296937;
    public static int resourceIdH7 = 2131297031;
    public static int resourceIdH8 = 2131297213;
    public static int resourceIdH9 = 2131297328;
    public static int resourceIdHa = 2131297428;
    public static int resourceIdHb = 2131297549;
    public static int resourceIdI = 2131296365;
    public static int resourceIdI0 = 2131296417;
    public static int resourceIdI1 = 2131296516;
    public static int resourceIdI2 = 2131296593;
    public static int resourceIdI3 = 2131296666;
    public static int resourceIdI4 = 2131296738;
    public static int resourceIdI5 = 2131296846;
    public static int resourceIdI6 = 2131296938;
    public static int resourceIdI7 = 2131297045;
    public static int resourceIdI8 = 2131297214;
    public static int resourceIdI9 = 2131297332;
    public static int resourceIdIa = 2131297429;
    public static int resourceIdIb = 2131297550;
    public static int resourceIdJ = 2131296366;
    public static int resourceIdJ0 = 2131296418;
    public static int resourceIdJ1 = 2131296517;
    public static int resourceIdJ2 = 2131296595;
    public static int resourceIdJ3 = 2131296667;
    public static int resourceIdJ4 = 2131296739;
    public static int resourceIdJ5 = 2131296847;
    public static int resourceIdJ6 = 2131296942;
    public static int resourceIdJ7 = 2131297046;
    public static int resourceIdJ8 = 2131297215;
    public static int resourceIdJ9 = 2131297333;
    public static int resourceIdJa = 2131297446;
    public static int resourceIdJb = 2131297551;
    public static int resourceIdK = 2131296367;
    public static int resourceIdK0 = 2131296419;
    public static int resourceIdK1 = 2131296519;
    public static int resourceIdK2 = 2131296596;
    public static int resourceIdK3 = 2131296668;
    public static int resourceIdK4 = 2131296740;
    public static int resourceIdK5 = 2131296848;
    public static int resourceIdK6 = 2131296943;
    public static int resourceIdK7 = 2131297047;
    public static int resourceIdK8 = 2131297222;
    public static int resourceIdK9 = 2131297334;
    public static int resourceIdKa = 2131297447;
    public static int resourceIdKb = 2131297552;
    public static int resourceIdL = 2131296368;
    public static int resourceIdL0 = 2131296420;
    public static int resourceIdL1 = 2131296520;
    public static int resourceIdL2 = 2131296597;
    public static int resourceIdL3 = 2131296669;
    public static int resourceIdL4 = 2131296741;
    public static int resourceIdL5 = 2131296849;
    public static int resourceIdL6 = 2131296945;
    public static int resourceIdL7 = 2131297048;
    public static int resourceIdL8 = 2131297223;
    public static int resourceIdL9 = 2131297340;
    public static int resourceIdLa = 2131297454;
    public static int resourceIdLb = 2131297553;
    public static int resourceIdM = 2131296369;
    public static int resourceIdM0 = 2131296421;
    public static int resourceIdM1 = 2131296521;
    public static int resourceIdM2 = 2131296598;
    public static int resourceIdM3 = 2131296670;
    public static int resourceIdM4 = 2131296746;
    public static int resourceIdM5 = 2131296850;
    public static int resourceIdM6 = 2131296949;
    public static int resourceIdM7 = 2131297076;
    public static int resourceIdM8 = 2131297224;
    public static int resourceIdM9 = 2131297341;
    public static int resourceIdMa = 2131297455;
    public static int resourceIdMb = 2131297554;
    public static int resourceIdN = 2131296370;
    public static int resourceIdN0 = 2131296422;
    public static int resourceIdN1 = 2131296522;
    public static int resourceIdN2 = 2131296599;
    public static int resourceIdN3 = 2131296671;
    public static int resourceIdN4 = 2131296747;
    public static int resourceIdN5 = 2131296851;
    public static int resourceIdN6 = 2131296950;
    public static int resourceIdN7 = 2131297077;
    public static int resourceIdN8 = 2131297225;
    public static int resourceIdN9 = 2131297342;
    public static int resourceIdNa = 2131297456;
    public static int resourceIdNb = 2131297555;
    public static int resourceIdO = 2131296371;
    public static int resourceIdO0 = 2131296424;
    public static int resourceIdO1 = 2131296523;
    public static int resourceIdO2 = 2131296600;
    public static int resourceIdO3 = 2131296672;
    public static int resourceIdO4 = 2131296748;
    public static int resourceIdO5 = 2131296852;
    public static int resourceIdO6 = 2131296951;
    public static int resourceIdO7 = 2131297078;
    public static int resourceIdO8 = 2131297226;
    public static int resourceIdO9 = 2131297343;
    public static int resourceIdOa = 2131297457;
    public static int resourceIdOb = 2131297561;
    public static int resourceIdP = 2131296372;
    public static int resourceIdP0 = 2131296435;
    public static int resourceIdP1 = 2131296524;
    public static int resourceIdP2 = 2131296601;
    public static int resourceIdP3 = 2131296673;
    public static int resourceIdP4 = 2131296749;
    public static int resourceIdP5 = 2131296853;
    public static int resourceIdP6 = 2131296952;
    public static int resourceIdP7 = 2131297079;
    public static int resourceIdP8 = 2131297227;
    public static int resourceIdP9 = 2131297344;
    public static int resourceIdPa = 2131297458;
    public static int resourceIdPb = 2131297562;
    public static int resourceIdQ = 2131296373;
    public static int resourceIdQ0 = 2131296436;
    public static int resourceIdQ1 = 2131296525;
    public static int resourceIdQ2 = 2131296602;
    public static int resourceIdQ3 = 2131296674;
    public static int resourceIdQ4 = 2131296750;
    public static int resourceIdQ5 = 2131296854;
    public static int resourceIdQ6 = 2131296953;
    public static int resourceIdQ7 = 2131297080;
    public static int resourceIdQ8 = 2131297228;
    public static int resourceIdQ9 = 2131297363;
    public static int resourceIdQa = 2131297459;
    public static int resourceIdQb = 2131297563;
    public static int resourceIdR = 2131296374;
    public static int resourceIdR0 = 2131296437;
    public static int resourceIdR1 = 2131296526;
    public static int resourceIdR2 = 2131296603;
    public static int resourceIdR3 = 2131296675;
    public static int resourceIdR4 = 2131296751;
    public static int resourceIdR5 = 2131296855;
    public static int resourceIdR6 = 2131296954;
    public static int resourceIdR7 = 2131297081;
    public static int resourceIdR8 = 2131297229;
    public static int resourceIdR9 = 2131297371;
    public static int resourceIdRa = 2131297461;
    /**
     * Largest value in the class, 2131297564, and the last field ending in b. The b column begins
     * at resourceIdLowerAb (2131297489). That is above every a-ending value, the highest of which
     * is resourceIdZa at 2131297478.
     */
    public static int resourceIdRb = 2131297564;
    public static int resourceIdS = 2131296375;
    public static int resourceIdS0 = 2131296438;
    public static int resourceIdS1 = 2131296527;
    public static int resourceIdS2 = 2131296604;
    public static int resourceIdS3 = 2131296676;
    public static int resourceIdS4 = 2131296752;
    public static int resourceIdS5 = 2131296856;
    public static int resourceIdS6 = 2131296960;
    public static int resourceIdS7 = 2131297082;
    public static int resourceIdS8 = 2131297230;
    public static int resourceIdS9 = 2131297372;
    /**
     * From resourceIdS to the end, each uppercase letter has twelve fields (bare, 0 to 9, and a)
     * rather than thirteen. No resourceIdSb through resourceIdZb exists, so any loop or table that
     * expects a b field for every letter stops matching here.
     */
    public static int resourceIdSa = 2131297464;
    public static int resourceIdT = 2131296376;
    public static int resourceIdT0 = 2131296452;
    public static int resourceIdT1 = 2131296528;
    public static int resourceIdT2 = 2131296605;
    public static int resourceIdT3 = 2131296681;
    public static int resourceIdT4 = 2131296753;
    public static int resourceIdT5 = 2131296857;
    public static int resourceIdT6 = 2131296969;
    public static int resourceIdT7 = 2131297083;
    public static int resourceIdT8 = 2131297231;
    public static int resourceIdT9 = 2131297373;
    public static int resourceIdTa = 2131297465;
    public static int resourceIdU = 2131296377;
    public static int resourceIdU0 = 2131296460;
    public static int resourceIdU1 = 2131296529;
    public static int resourceIdU2 = 2131296612;
    public static int resourceIdU3 = 2131296682;
    public static int resourceIdU4 = 2131296754;
    public static int resourceIdU5 = 2131296858;
    public static int resourceIdU6 = 2131296972;
    public static int resourceIdU7 = 2131297084;
    public static int resourceIdU8 = 2131297232;
    public static int resourceIdU9 = 2131297374;
    public static int resourceIdUa = 2131297466;
    public static int resourceIdV = 2131296378;
    public static int resourceIdV0 = 2131296467;
    public static int resourceIdV1 = 2131296530;
    public static int resourceIdV2 = 2131296613;
    public static int resourceIdV3 = 2131296683;
    public static int resourceIdV4 = 2131296763;
    public static int resourceIdV5 = 2131296859;
    public static int resourceIdV6 = 2131296974;
    public static int resourceIdV7 = 2131297085;
    public static int resourceIdV8 = 2131297241;
    public static int resourceIdV9 = 2131297375;
    public static int resourceIdVa = 2131297474;
    public static int resourceIdW = 2131296379;
    public static int resourceIdW0 = 2131296468;
    public static int resourceIdW1 = 2131296531;
    public static int resourceIdW2 = 2131296614;
    public static int resourceIdW3 = 2131296684;
    public static int resourceIdW4 = 2131296773;
    public static int resourceIdW5 = 2131296860;
    public static int resourceIdW6 = 2131296975;
    public static int resourceIdW7 = 2131297086;
    public static int resourceIdW8 = 2131297243;
    public static int resourceIdW9 = 2131297376;
    public static int resourceIdWa = 2131297475;
    public static int resourceIdX = 2131296380;
    public static int resourceIdX0 = 2131296469;
    public static int resourceIdX1 = 2131296532;
    public static int resourceIdX2 = 2131296615;
    public static int resourceIdX3 = 2131296685;
    public static int resourceIdX4 = 2131296774;
    public static int resourceIdX5 = 2131296861;
    public static int resourceIdX6 = 2131296976;
    public static int resourceIdX7 = 2131297087;
    public static int resourceIdX8 = 2131297244;
    public static int resourceIdX9 = 2131297377;
    public static int resourceIdXa = 2131297476;
    public static int resourceIdY = 2131296381;
    public static int resourceIdY0 = 2131296470;
    public static int resourceIdY1 = 2131296533;
    public static int resourceIdY2 = 2131296616;
    public static int resourceIdY3 = 2131296686;
    public static int resourceIdY4 = 2131296775;
    public static int resourceIdY5 = 2131296862;
    public static int resourceIdY6 = 2131296977;
    public static int resourceIdY7 = 2131297088;
    public static int resourceIdY8 = 2131297245;
    public static int resourceIdY9 = 2131297378;
    public static int resourceIdYa = 2131297477;
    public static int resourceIdZ = 2131296382;
    public static int resourceIdZ0 = 2131296471;
    public static int resourceIdZ1 = 2131296544;
    public static int resourceIdZ2 = 2131296617;
    public static int resourceIdZ3 = 2131296687;
    public static int resourceIdZ4 = 2131296776;
    public static int resourceIdZ5 = 2131296863;
    public static int resourceIdZ6 = 2131296979;
    public static int resourceIdZ7 = 2131297089;
    public static int resourceIdZ8 = 2131297247;
    public static int resourceIdZ9 = 2131297379;
    /**
     * Last field in the file but not the largest value. At 2131297478 it is below every b-ending
     * value, which run from 2131297489 to 2131297564. File order and numeric order therefore
     * differ, and the column order described on the class is the one that rises throughout.
     */
    public static int resourceIdZa = 2131297478;

    /**
     * The named ids that the screens read, each the id that aapt gives the view or menu item.
     */
    // --- Shared ---
    public static int drawerLayout = com.lormelin.lormelin.R.id.drawerLayout;
    public static int drawerList = com.lormelin.lormelin.R.id.drawerList;
    public static int drawerItemIcon = com.lormelin.lormelin.R.id.drawerItemIcon;
    public static int drawerItemText = com.lormelin.lormelin.R.id.drawerItemText;
    public static int videoImage = com.lormelin.lormelin.R.id.videoImage;
    public static int videoTitle = com.lormelin.lormelin.R.id.videoTitle;
    public static int header = com.lormelin.lormelin.R.id.header;
    public static int historyList = com.lormelin.lormelin.R.id.historyList;
    public static int instructionsItem = com.lormelin.lormelin.R.id.instructionsItem;
    public static int menuEdit = com.lormelin.lormelin.R.id.menuEdit;
    public static int pager = com.lormelin.lormelin.R.id.pager;
    public static int saveButton = com.lormelin.lormelin.R.id.saveButton;
    public static int menuAction = com.lormelin.lormelin.R.id.menuAction;

    // --- Information ---

    // --- Self-test ---

    // --- Guided videos ---

    // --- Thought diary ---

    // --- Activities ---

    // --- Safety plan ---

    // --- Home, settings and app-wide screens ---
    public static int passwordField = com.lormelin.lormelin.R.id.passwordField;
    public static int loginMessage = com.lormelin.lormelin.R.id.loginMessage;
    public static int loginButton = com.lormelin.lormelin.R.id.loginButton;
    public static int passcodeTitle = com.lormelin.lormelin.R.id.passcodeTitle;
    public static int passcodeInput = com.lormelin.lormelin.R.id.passcodeInput;
    public static int passcodeCancelButton = com.lormelin.lormelin.R.id.passcodeCancelButton;
    public static int passcodeActionButton = com.lormelin.lormelin.R.id.passcodeActionButton;
    public static int passcodeMenuItem = com.lormelin.lormelin.R.id.passcodeMenuItem;
    public static int labelVersion = com.lormelin.lormelin.R.id.labelVersion;
    public static int configureStandard = com.lormelin.lormelin.R.id.configureStandard;
    public static int configureStandardAmoled = com.lormelin.lormelin.R.id.configureStandardAmoled;
    public static int configureStandardPCMode = com.lormelin.lormelin.R.id.configureStandardPCMode;
    public static int configureStandardAmoledPCMode = com.lormelin.lormelin.R.id.configureStandardAmoledPCMode;
    public static int configureSakura = com.lormelin.lormelin.R.id.configureSakura;
    public static int configureSakuraAmoled = com.lormelin.lormelin.R.id.configureSakuraAmoled;
    public static int configureAurora = com.lormelin.lormelin.R.id.configureAurora;
    public static int configureAuroraAmoled = com.lormelin.lormelin.R.id.configureAuroraAmoled;
    public static int configureUnderwaterBlue = com.lormelin.lormelin.R.id.configureUnderwaterBlue;
    public static int configureUnderwaterBlueAmoled = com.lormelin.lormelin.R.id.configureUnderwaterBlueAmoled;
    public static int configureAltStandard = com.lormelin.lormelin.R.id.configureAltStandard;
    public static int configureAltGreen = com.lormelin.lormelin.R.id.configureAltGreen;
    public static int actionItem = com.lormelin.lormelin.R.id.actionItem;
    public static int aboutText = com.lormelin.lormelin.R.id.aboutText;
    public static int donatePredefined = com.lormelin.lormelin.R.id.donatePredefined;
    public static int donateCustomize = com.lormelin.lormelin.R.id.donateCustomize;
    public static int donateDisable = com.lormelin.lormelin.R.id.donateDisable;
    public static int researchStatusText = com.lormelin.lormelin.R.id.researchStatusText;
    public static int researchCodeInput = com.lormelin.lormelin.R.id.researchCodeInput;
    public static int researchCodeButton = com.lormelin.lormelin.R.id.researchCodeButton;
    public static int researchIdLabel = com.lormelin.lormelin.R.id.researchIdLabel;
    public static int researchIdInput = com.lormelin.lormelin.R.id.researchIdInput;
    public static int researchIdButton = com.lormelin.lormelin.R.id.researchIdButton;

}
