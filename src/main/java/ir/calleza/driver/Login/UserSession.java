/*
 * Keeps the driver's tokens, profile fields and app flags in the private SharedPreferences file
 * "userData". Each setter opens an editor, writes one key and calls apply, which updates memory at
 * once and writes to disk in the background. setUserData and saveAppOpenData write many keys in a
 * single batch. The static language helpers reach the same file through App.getInstance() instead
 * of the instance context, so they need no UserSession object. The two delete methods clear the
 * whole file, language and flags included.
 */
package ir.calleza.driver.Login;

import android.content.Context;
import android.content.SharedPreferences;

import ir.calleza.driver.application.App;

public class UserSession {

    /**
     * Kept so the delete methods can reopen the preferences file.
     */
    private final Context context;
    /**
     * Every instance getter and setter goes through this handle. It names the same "userData" file
     * as setConfig and getConfig, so profile data and language settings share one store.
     */
    private SharedPreferences userInfo;

    private String token;
    private String username;
    private String model;
    private String driver_id;
    private int is_online;
    private String  driver_img;
    private String  driver_name;
    private String  driver_phone_number;
    private String  car_code;
    private String  location_lat;
    private String  location_lan;
    private String  year;
    private int     updateCount;
    private String  state;
    private boolean is_payk;
    private String  color;
    private int     credit;
    private String  email;
    private String  account_name;
    private String  account_bank;
    private String  passenger_invite_code;
    private String  driver_invite_code;


    public UserSession(Context context) {
        this.context = context;
        userInfo = context.getSharedPreferences("userData", Context.MODE_PRIVATE);
    }

    /**
     * True only while the driver_id key exists, which setUserData or setDriver_id write and either
     * delete method removes. On Android, putting a null String removes the key, so a null driverId
     * also makes this false.
     */
    public boolean yes() {

        return userInfo.contains("driver_id");
    }

    /**
     * setLoginState is not written here; LoginPresentor sets it in a separate call.
     */
    public void setUserData(
            String access_token,
            String refresh_token,
            String driverAccountNumber,
            String driverId,
            String driverPhoneNumber,
            int    isOnline,
            String driverModel,
            String driverName,
            String userName,
            String carCode,
            String locationLat,
            String locationLan,
            String driverYear,
            String state,
            String driverAvatar,
            int credit,
            String email,
            String accountName,
            String accountBank,
            String passengerInviteCode,
            String driverInviteCode
            ) {

        // One editor for all keys, so the whole profile becomes visible to readers in a single
        // apply.
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("access_token", access_token);

        editor.putString("refresh_token", refresh_token);

        editor.putString("driver_id", driverId);

        editor.putString("driver_phone_number", driverPhoneNumber);

        editor.putString("model", driverModel);

        editor.putString("driver_name", driverName);

        editor.putString("username", userName);

        editor.putString("car_code", carCode);

        editor.putString("location_lat", locationLat);

        editor.putString("location_lan", locationLan);

        editor.putString("year", driverYear);

        editor.putString("state", state);

        /*
          save online and offline state driver
         */
        editor.putInt("is_online", isOnline);

        editor.putString("driver_avatar", driverAvatar);

        editor.putInt("credit", credit);

        editor.putString("email", email);

        editor.putString("account_name", accountName);

        editor.putString("account_bank", accountBank);

        editor.putString("passenger_invite_code", passengerInviteCode);

        editor.putString("driver_invite_code", driverInviteCode);

        editor.putString("account_number", driverAccountNumber);

        // apply returns at once; the disk write finishes later, but getters on this process
        // already see the new values.
        editor.apply();
    }

    public void setRTL(boolean rtl){
        SharedPreferences.Editor e = userInfo.edit();
        e.putBoolean("is-rtl",rtl);
        e.apply();
    }

    public boolean getRTL(){
        // Defaults to true when the flag was never set or the file was cleared.
        return userInfo.getBoolean("is-rtl",true);
    }

    /**
     * Case-insensitive match against three locale codes, so "FA_ir" gives true and "en_US" gives
     * false. Language must not be null, because equalsIgnoreCase is called on it.
     */
    private boolean getLanguageRTL(String Language){

        return Language.equalsIgnoreCase("fa_IR") ||
                Language.equalsIgnoreCase("ar_IQ") ||
                Language.equalsIgnoreCase("ku_IQ");

    }

    public void setLanguage(String Language){

        // The RTL flag is written through the instance handle. The language is written through
        // setConfig, which skips the write when App.getInstance() is null, so only the flag may be
        // saved.
        setRTL(this.getLanguageRTL(Language));

        setConfig("language",Language);

    }

    /**
     * Static, so it can be read without a UserSession. An unset key, or a null App instance, gives
     * "" and so falls back to "fa_IR".
     */
    public static String getLanguage(){

        String language = getConfig("language");

        return language.equalsIgnoreCase("") ? "fa_IR"  : language;
    }

    private static void setConfig(String key,String value) {
        // Without an App instance the write is silently dropped.
        if(App.getInstance() != null){

            SharedPreferences.Editor e  = App.getInstance().getSharedPreferences("userData", Context.MODE_PRIVATE).edit();

            e.putString(key,value);

            e.apply();

        }


    }

    private static String getConfig(String key){

        // Callers get "" rather than null when the key is absent or no App instance exists.
        String value = "";

        if(App.getInstance() != null){

            value = App.getInstance().getSharedPreferences("userData", Context.MODE_PRIVATE).getString(key,"");
        }

        return value;
    }

    /**
     * Reopens the file, then clears it with commit, which writes synchronously. Every key is gone
     * afterwards, including language, RTL and all flags, so getLanguage returns "fa_IR" and getRTL
     * returns true.
     */
    public void DeleteUserData() {

        this.userInfo = this.context.getSharedPreferences("userData", Context.MODE_PRIVATE);

        userInfo.edit().clear().commit();
    }


    public void setRefreshToken(String refreshToken) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("refresh_token", refreshToken);

        editor.apply();
    }

    public String getRefreshToken() {
        // Null when no token has been stored, for example after a delete.
        return userInfo.getString("refresh_token", null);
    }

    public void setAccessToken(String token) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("access_token", token);

        editor.apply();
    }

    public String getAccessToken() {
        return userInfo.getString("access_token", null);
    }

    public void setLoginState(int state) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("LoginState", state);

        editor.apply();
    }

    public void saveNotificationsToken(String token){

        SharedPreferences.Editor spref = userInfo.edit();

        spref.putString("notify_token",token);

        spref.apply();

    }

    public String getNotifyToken(){

        return  userInfo.getString("notify_token", null);
    }

    public int getLoginState() {
        // 0 when unset, for example before the first successful login or after clearing.
        return userInfo.getInt("LoginState", 0);
    }

    public String getDriver_id() {
        return userInfo.getString("driver_id", null);
    }

    public void setDriver_id(String driver_id) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_id", driver_id);

        editor.apply();
    }


    public String getDriver_phone_number() {
        return userInfo.getString("driver_phone_number", null);
    }

    public void setDriver_phone_number(String driver_phone_number) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_phone_number", driver_phone_number);

        editor.apply();
    }

    public int getIs_online() {
        // 0 when unset, the same value that getInt falls back to for any missing int here.
        return userInfo.getInt("is_online", 0);
    }

    public void setIs_online(int is_online) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("is_online", is_online);

        editor.apply();
    }

    public String getModel() {
        return userInfo.getString("model", null);
    }

    public void setModel(String model) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("model", model);

        editor.apply();
    }

    public String getDriver_name() {
        return userInfo.getString("driver_name", null);
    }

    public void setDriver_name(String driver_name) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_name", driver_name);

        editor.apply();
    }

    public String getDriver_accountNumber() {
        return userInfo.getString("account_number", null);
    }

    public void setDriver_accountNumber(String account_number) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("account_number", account_number);

        editor.apply();
    }

    public String getUsername() {
        return userInfo.getString("username", null);
    }

    public void setUsername(String username) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("username", username);

        editor.apply();
    }

    public String getCar_code() {
        return userInfo.getString("car_code", null);
    }

    public void setCar_code(String car_code) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("car_code", car_code);

        editor.apply();
    }

    public String getLocation_lat() {
        return userInfo.getString("location_lat", null);
    }

    public void setLocation_lat(String location_lat) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("location_lat", location_lat);

        editor.apply();
    }

    public String getLocation_lan() {
        return userInfo.getString("location_lan", null);
    }

    public void setLocation_lan(String location_lan) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("location_lan", location_lan);

        editor.apply();
    }

    public String getYear() {
        return userInfo.getString("year", null);
    }

    public void setYear(String year) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("year", year);

        editor.apply();
    }

    public void setTravel_state(String travel_state) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("travel_state", travel_state);

        editor.apply();
    }

    /**
     * Read back by getIsProtectedDialogShown, which gives false until this is set.
     */
    public void setIsProtectedDialogShown(boolean isProtectedDialogShown){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("is_protected_dialog_shown",isProtectedDialogShown);

        editor.apply();

    }

    public boolean getIsProtectedDialogShown(){

        return userInfo.getBoolean("is_protected_dialog_shown",false);
    }

    /**
     * Read from the same "travel_state" key that setTravel_state writes; null when absent.
     */
    public String getTravelState() {
        return userInfo.getString("travel_state", null);
    }

    public void setTravel_id(String travel_id) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("travel_id", travel_id);

        editor.apply();
    }

    public String getTravel_id() {
        return userInfo.getString("travel_id", null);
    }



    public boolean getMainActivityShowing() {
        // False when never set, so a fresh or cleared store reads as not showing.
        return userInfo.getBoolean("MainActivityShowing", false);
    }

    public void setMainActivityShowing(boolean mainActivityShowing) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("MainActivityShowing", mainActivityShowing);

        editor.apply();
    }

    /**
     * Reads "driver_avatar", the key that setUserData and saveAppOpenData also write. The default
     * is "" rather than null.
     */
    public String getDriver_img() {
        return userInfo.getString("driver_avatar", "");
    }

    public void setDriver_img(String driver_img) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_avatar", driver_img);

        editor.apply();
    }

    /**
     * Uses its own "token" key, separate from "access_token" and "notify_token".
     */
    public String getToken() {
        return userInfo.getString("token", null);
    }

    public void setToken(String token) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("token", token);

        editor.apply();
    }

    /**
     * Same effect as DeleteUserData: reopens the file and synchronously clears every key.
     */
    public void deleteAppData() {

        this.userInfo = this.context.getSharedPreferences("userData", Context.MODE_PRIVATE);

        userInfo.edit().clear().commit();
    }

    public void setUpdateCount(int updateCount){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("update_count", updateCount);

        editor.apply();
    }

    public int getUpdateCount() {
        // 0 when no count has been stored.
        return userInfo.getInt("update_count", 0);
    }


    public String getEmail() {
        return userInfo.getString("email", null);
    }

    public void setEmail(String email) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("email", email);

        editor.apply();
    }

    public String getAccount_name() {
        // These account and invite getters default to "" while most other string getters default
        // to null, so callers must handle both.
        return userInfo.getString("account_name", "");
    }

    public void setAccount_name(String account_name) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("account_name", account_name);

        editor.apply();
    }

    public String getAccount_bank() {

        return userInfo.getString("account_bank", "");
    }

    /**
     * Writes the "account_bank" key, which getAccount_bank reads back.
     */
    public void setShaba_number(String shaba_number) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("account_bank", shaba_number);

        editor.apply();
    }

    public String getPassenger_invite_code() {
        return userInfo.getString("passenger_invite_code", "");
    }

    public void setPassenger_invite_code(String passenger_invite_code) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("passenger_invite_code", passenger_invite_code);

        editor.apply();
    }

    public String getDriver_invite_code() {

        return userInfo.getString("driver_invite_code", "");
    }

    public void setDriver_invite_code(String driver_invite_code) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_invite_code", driver_invite_code);

        editor.apply();
    }

    public String getDriverSupportCall() {
        // The default is the string "0", not null or empty.
        return userInfo.getString("call_driver_support", "0");
    }

    public void setDriverSupportCall(String driver_support) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("call_driver_support",driver_support);

        editor.apply();
    }

    public String getBannerFirstTitle() {
        return userInfo.getString("banner_first_title", "");
    }

    public void setBannerFirstTitle(String title) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("banner_first_title",title);

        editor.apply();
    }

    public String getBannerFirstBody() {
        return userInfo.getString("banner_first_body", "");
    }

    public void setBannerFirstBody(String body) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("banner_first_body",body);

        editor.apply();
    }

    public String getBannerSecondTitle() {
        return userInfo.getString("banner_second_title", "");
    }

    public void setBannerSecondTitle(String title) {
        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("banner_second_title",title);

        editor.apply();
    }

    public String getBannerSecondBody() {
        return userInfo.getString("banner_second_body", "");
    }

    public void setBannerSecondBody(String body) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("banner_second_body",body);

        editor.apply();
    }

    public String getTelegramLink() {
        return userInfo.getString("telegram_link", "");
    }

    public void setTelegramLink(String telegramLink) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("telegram_link",telegramLink);

        editor.apply();
    }

    public int getCredit() {
        // credit and taxi_today_income are separate int keys, each 0 when unset.
        return this.userInfo.getInt("credit", 0);
    }
    public int getTodayIncomeCredit() {
        return this.userInfo.getInt("taxi_today_income", 0);
    }

    public void setCredit(int credit) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("credit",credit);

        editor.apply();
    }
    public void setTodayIncome(int todayIncomeCredit) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("taxi_today_income",todayIncomeCredit);

        editor.apply();
    }

    /**
     * Writes 16 string keys in one apply. Tokens, driver_id, is_online, credit and account_bank
     * are left as they were. Passing null for any argument removes that key.
     */
    public void saveAppOpenData(String username,
                                String email,
                                String driver_avatar,
                                String driver_name,
                                String driver_phone_number,
                                String driver_invite_code,
                                String passenger_invite_code,
                                String call_driver_support,
                                String banner_first_title,
                                String banner_first_body,
                                String banner_second_title,
                                String banner_second_body,
                                String shaba_number,
                                String account_name,
                                String account_number,
                                String telegramLink
                                ){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putString("driver_phone_number", driver_phone_number);

        editor.putString("driver_name", driver_name);

        editor.putString("username", username);

        editor.putString("driver_avatar", driver_avatar);

        editor.putString("email", email);

        editor.putString("call_driver_support", call_driver_support);

        editor.putString("banner_first_title", banner_first_title);

        editor.putString("banner_first_body", banner_first_body);

        editor.putString("banner_second_title", banner_second_title);

        editor.putString("banner_second_body", banner_second_body);

        editor.putString("passenger_invite_code", passenger_invite_code);

        editor.putString("driver_invite_code", driver_invite_code);

        editor.putString("shaba_number", shaba_number);

        editor.putString("account_name", account_name);

        editor.putString("account_number", account_number);

        editor.putString("telegram_link",telegramLink);

        editor.apply();
    }

    public boolean getIsPreviousVersionRemoved(){

        // False until setIsPreviousVersionRemoved stores true; clearing the file resets it.
        return userInfo.getBoolean("is_old_removed",false);
    }

    public void setIsPreviousVersionRemoved(boolean isRemoved){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("is_old_removed",isRemoved);

        editor.apply();
    }
    public boolean getLocationCancalableState(){

        // Defaults to false when unset.
        return userInfo.getBoolean("location_cancelable_state",false);
    }

    public void setLocationCancalableState(boolean isRemoved){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("location_cancelable_state",isRemoved);

        editor.apply();
    }

    public boolean isTaxiConfirmedMessageDialogShown() {
        // False when unset, so the dialog counts as not yet shown after a clear.
        return userInfo.getBoolean("taxi_confirmed_dialog_shown",false);
    }

    public void setTaxiConfirmedMessageDialogShown(boolean taxiConfirmedMessageDialogShown) {

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("taxi_confirmed_dialog_shown",taxiConfirmedMessageDialogShown);

        editor.apply();
    }

    public void setPeriodValue(boolean periodValue){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("period_enable",periodValue);

        editor.apply();
    }

    public boolean getPeriodValue(){

        // Unlike most flags here, this one defaults to true when unset.
        return userInfo.getBoolean("period_enable",true);
    }



    public boolean isKeyguardKillerEnable(){

        // Also defaults to true, so a fresh or cleared store reports it as enabled.
        return userInfo.getBoolean("keyguard_dismiss",true);
    }

    public void setKeyguardKillerEnabled(boolean state){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putBoolean("keyguard_dismiss",state);

        editor.apply();
    }

    public void setScheduledTravelNumbers(int numbers){

        SharedPreferences.Editor editor = this.userInfo.edit();

        editor.putInt("scheduled_travels_count",numbers);

        editor.apply();
    }

    public int getScheduledTravelNumbers(){

        // 0 when no count has been stored.
        return userInfo.getInt("scheduled_travels_count",0);
    }

}
