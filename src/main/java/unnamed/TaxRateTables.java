/*
 * Holds fixed lookup tables: an array of four ascending thresholds and five maps from a Double
 * amount key to a Double value. The first three maps share the keys 100 to 7000, and at every key
 * each map's value is higher than the one before it. The fourth and fifth maps share a finer key
 * set from 25 to 7000. Every field is public, static and not final, so any caller can change or
 * replace them.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Rate tables keyed by amount
 *
 */
public class TaxRateTables {

	/**
	 * Ascending with 0 first, so any non-negative amount is at or above the first entry.
	 */
	public static double[] thresholds = {0, 3000, 30000, 200000};

    /**
     * The double-brace initializer fills an anonymous TreeMap subclass once at class load. TreeMap
     * keeps keys ascending, so iteration sees 100 first and 7000 last. The field's type is Map, so
     * ceilingKey or floorKey need a cast to TreeMap.
     */
    public static Map<Double, Double> rateTableOne = new TreeMap<Double, Double>(){
        {
            put(100.0, 0.0);
            put(300.0, 2.0);
            put(500.0, 3.0);
            put(800.0, 5.0);
            put(1100.0, 8.0);
            put(1600.0, 11.0);
            put(2000.0, 15.0);
            put(3000.0, 18.0);
            put(5000.0, 22.0);
            // The last two keys carry the same value, 22.0.
            put(7000.0, 22.0);
        }
    };

    /**
     * Same keys as rateTableOne; at each key the value is higher, for example 1.0 against 0.0 at
     * 100.
     */
    public static Map<Double, Double> rateTableTwo = new TreeMap<Double, Double>(){
        {
            put(100.0, 1.0);
            put(300.0, 3.0);
            put(500.0, 5.0);
            put(800.0, 8.0);
            put(1100.0, 11.0);
            put(1600.0, 15.0);
            put(2000.0, 18.0);
            put(3000.0, 22.0);
            put(5000.0, 26.0);
            put(7000.0, 26.0);
        }
    };

    /**
     * Same keys again; each value is higher than rateTableTwo's at the same key, for example 30.0
     * against 26.0 at 5000.
     */
    public static Map<Double, Double> rateTableThree = new TreeMap<Double, Double>(){
        {
            put(100.0, 2.0);
            put(300.0, 5.0);
            put(500.0, 8.0);
            put(800.0, 11.0);
            put(1100.0, 15.0);
            put(1600.0, 18.0);
            put(2000.0, 22.0);
            put(3000.0, 26.0);
            put(5000.0, 30.0);
            put(7000.0,30.0);
        }
    };

    /**
     * Keys step 25 to 30, then every 25 from 50 to 550, every 50 up to 3000 and every 200 up to
     * 7000, and values rise strictly with the key. Lookups must pass a Double: get with Integer 25
     * makes TreeMap's compare throw ClassCastException.
     */
    public static Map<Double, Double> rateTableFour = new TreeMap<Double, Double>(){
        {
            put(25.0, 2.0);
            put(30.0, 3.0);
            put(50.0, 5.0);
            put(75.0, 7.0);
            put(100.0, 9.0);
            put(125.0, 12.0);
            put(150.0, 15.0);
            put(175.0, 17.0);
            put(200.0, 22.0);
            put(225.0, 25.0);
            put(250.0, 28.0);
            put(275.0, 31.0);
            put(300.0, 33.0);
            put(325.0, 36.0);
            put(350.0, 39.0);
            put(375.0, 42.0);
            put(400.0, 44.0);
            put(425.0, 47.0);
            put(450.0, 51.0);
            put(475.0, 54.0);
            put(500.0, 57.0);
            put(525.0, 59.0);
            put(550.0, 62.0);
            put(600.0, 68.0);
            put(650.0, 74.0);
            put(700.0, 79.0);
            put(750.0, 85.0);
            put(800.0, 91.0);
            put(850.0, 96.0);
            put(900.0, 102.0);
            put(950.0, 108.0);
            put(1000.0, 114.0);
            put(1050.0, 120.0);
            put(1100.0, 126.0);
            put(1150.0, 132.0);
            put(1200.0, 138.0);
            put(1250.0, 144.0);
            put(1300.0, 150.0);
            put(1350.0, 156.0);
            put(1400.0, 162.0);
            put(1450.0, 168.0);
            put(1500.0, 177.0);
            put(1550.0, 183.0);
            put(1600.0, 189.0);
            put(1650.0, 195.0);
            put(1700.0, 202.0);
            put(1750.0, 209.0);
            put(1800.0, 215.0);
            put(1850.0, 222.0);
            put(1900.0, 228.0);
            put(1950.0, 234.0);
            put(2000.0, 240.0);
            put(2050.0, 246.0);
            put(2100.0, 252.0);
            put(2150.0, 258.0);
            put(2200.0, 264.0);
            put(2250.0, 270.0);
            put(2300.0, 276.0);
            put(2350.0, 282.0);
            put(2400.0, 288.0);
            put(2450.0, 300.0);
            put(2500.0, 313.0);
            put(2550.0, 321.0);
            put(2600.0, 328.0);
            put(2650.0, 336.0);
            put(2700.0, 344.0);
            put(2750.0, 351.0);
            put(2800.0, 358.0);
            put(2850.0, 366.0);
            put(2900.0, 373.0);
            put(2950.0, 379.0);
            put(3000.0, 390.0);
            put(3200.0, 417.0);
            put(3400.0, 445.0);
            put(3600.0, 470.0);
            put(3800.0, 495.0);
            put(4000.0, 530.0);
            put(4200.0, 560.0);
            put(4400.0, 590.0);
            put(4600.0, 619.0);
            put(4800.0, 650.0);
            put(5000.0, 680.0);
            put(5200.0, 708.0);
            put(5400.0, 736.0);
            put(5600.0, 764.0);
            put(5800.0, 793.0);
            put(6000.0, 830.0);
            put(6200.0, 855.0);
            put(6400.0, 885.0);
            put(6600.0, 910.0);
            put(6800.0, 950.0);
            put(7000.0, 1001.0);

        }
    };

    /**
     * Unlike the other four, this is a HashMap, so iterating it gives no key order and only get by
     * an exact key works as it does on the TreeMaps. Its keys match rateTableFour's, and an
     * Integer key simply returns null here.
     */
    public static Map<Double, Double> rateTableFive = new HashMap<Double, Double>(){
        {
            put(25.0, 3.0);
            // Putting the same key again replaces the entry, so 25.0 appears once.
            put(25.0, 3.0);
            put(30.0, 3.6);
            put(50.0, 6.0);
            put(75.0, 9.0);
            put(100.0, 12.0);
            put(125.0, 15.0);
            put(150.0, 18.0);
            put(175.0, 21.0);
            put(200.0, 24.0);
            put(225.0, 27.0);
            put(250.0, 30.0);
            put(275.0, 34.0);
            put(300.0, 37.0);
            put(325.0, 40.0);
            put(350.0, 43.0);
            put(375.0, 46.0);
            put(400.0, 49.0);
            put(425.0, 52.0);
            put(450.0, 55.0);
            put(475.0, 58.0);
            put(500.0, 61.0);
            put(525.0, 64.0);
            put(550.0, 67.0);
            put(600.0, 73.0);
            put(650.0, 79.0);
            put(700.0, 86.0);
            put(750.0, 92.0);
            put(800.0, 98.0);
            put(850.0, 104.0);
            put(900.0, 110.0);
            put(950.0, 116.0);
            put(1000.0, 122.0);
            put(1050.0, 130.0);
            put(1100.0, 136.0);
            put(1150.0, 143.0);
            put(1200.0, 149.0);
            put(1250.0, 155.0);
            put(1300.0, 160.0);
            put(1350.0, 167.0);
            put(1400.0, 172.0);
            put(1450.0, 178.0);
            put(1500.0, 186.0);
            put(1550.0, 194.0);
            put(1600.0, 200.0);
            put(1650.0, 206.0);
            put(1700.0, 212.0);
            put(1750.0, 218.0);
            put(1800.0, 225.0);
            put(1850.0, 230.0);
            put(1900.0, 236.0);
            put(1950.0, 242.0);
            put(2000.0, 248.0);
            put(2050.0, 254.0);
            put(2100.0, 260.0);
            put(2150.0, 266.0);
            put(2200.0, 272.0);
            put(2250.0, 278.0);
            put(2300.0, 285.0);
            put(2350.0, 290.0);
            put(2400.0, 296.0);
            put(2450.0, 308.0);
            put(2500.0, 320.0);
            put(2550.0, 328.0);
            put(2600.0, 333.0);
            put(2650.0, 340.0);
            put(2700.0, 348.0);
            put(2750.0, 356.0);
            put(2800.0, 363.0);
            put(2850.0, 372.0);
            put(2900.0, 378.0);
            put(2950.0, 385.0);
            put(3000.0, 400.0);
            put(3200.0, 423.0);
            put(3400.0, 450.0);
            put(3600.0, 476.0);
            put(3800.0, 502.0);
            put(4000.0, 540.0);
            put(4200.0, 572.0);
            put(4400.0, 602.0);
            put(4600.0, 632.0);
            put(4800.0, 666.0);
            put(5000.0, 700.0);
            put(5200.0, 726.0);
            put(5400.0, 752.0);
            put(5600.0, 780.0);
            put(5800.0, 808.0);
            put(6000.0, 850.0);
            put(6200.0, 876.0);
            put(6400.0, 906.0);
            put(6600.0, 936.0);
            put(6800.0, 970.0);
            put(7000.0, 103.0);
        }
    };

}
