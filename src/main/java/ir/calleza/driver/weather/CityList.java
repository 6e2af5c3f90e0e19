package ir.calleza.driver.weather;

/**
 * The built-in cities of the weather chooser. The three arrays run in parallel: citys[i] lies at
 * x = UTM_lat[i] (longitude) and y = UTM_lng[i] (latitude), in decimal degrees; CitySelectAdapter
 * stores them as city_lng and city_lat.
 */
public class CityList {
    public static final String[] citys = {
            "تهران", "مشهد", "اصفهان", "کرج", "شیراز", "تبریز", "قم", "اهواز", "کرمانشاه", "ارومیه",
            "رشت", "زاهدان", "کرمان", "همدان", "یزد", "سنندج", "مریوان", "بندرعباس"};
    public static final String[] UTM_lat = {
            "51.3890", "59.6168", "51.6660", "50.9391", "52.5837", "46.2919", "50.8746", "48.6706", "47.0650", "45.0761",
            "49.5832", "60.8629", "57.0834", "48.5146", "54.3569", "46.9988", "46.1761", "56.2666"};
    public static final String[] UTM_lng = {
            "35.6892", "36.2605", "32.6539", "35.8400", "29.5918", "38.0800", "34.6416", "31.3183", "34.3142", "37.5527",
            "37.2808", "29.4963", "30.2839", "34.7992", "31.8974", "35.3140", "35.5269", "27.1832"};
}
