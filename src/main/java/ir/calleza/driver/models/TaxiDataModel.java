/*
 * Carries one driver record between JSON and Java through Gson, each field tied to a JSON key by
 * @SerializedName, covering driver, vehicle, bank, document and session data. Every accessor reads
 * or writes exactly one field and returns or stores the value as is, with no validation,
 * conversion, copying or derived value. Method names often follow the JSON key while the fields
 * are camelCase, and one field, secondPhoneNumber, is reached through two accessor pairs, so trace
 * the field a method touches rather than its name. Keys absent from the JSON leave Java defaults:
 * null for strings, lists and objects, 0 for ints and doubles, false for booleans.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection whatever their access, so the setters are needed only by
 * code that builds or edits a model directly.
 */
public class TaxiDataModel {

    @Expose
    @SerializedName("driver_name")
    String driver_name;
    @Expose
    @SerializedName("id")
    String id;
    /**
     * A missing is_block key leaves this false, so isIs_block then returns false.
     */
    @Expose
    @SerializedName("is_block")
    boolean is_block;
    @Expose
    @SerializedName("block_description")
    String block_description;
    @Expose
    @SerializedName("driver_phone_number")
    String driver_phone_number;
    @Expose
    @SerializedName("driver_invite_code")
    String driver_invite_code;
    /**
     * rate is a String; a JSON number here is kept as its text, so 4.5 is stored as "4.5", and
     * nothing in this class parses it back.
     */
    @Expose
    @SerializedName("rate")
    String rate;
    @Expose
    @SerializedName("passenger_invite_code")
    String passenger_invite_code;
    @Expose
    @SerializedName("account_name")
    String account_name;
    @Expose
    @SerializedName("account_number")
    String account_number;
    /**
     * credit, taxi_today_income and min_taxi_credit are ints: a missing key gives 0, while a
     * fractional value such as 12.5 or one above Integer.MAX_VALUE cannot be read as an int and
     * makes the whole Gson parse throw.
     */
    @Expose
    @SerializedName("credit")
    int credit;
    @Expose
    @SerializedName("taxi_today_income")
    int taxi_today_income;
    @Expose
    @SerializedName("min_taxi_credit")
    int min_taxi_credit;
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("email")
    String email;
    /**
     * loc keeps the JSON array of numbers as Doubles in their given order; it is null when the key
     * is absent and is stored apart from locationLat and locationLan.
     */
    @SerializedName("loc")
    private List<Double> loc;
    /**
     * Each document-photo field holds whatever string its key carries; nothing here checks or
     * loads these values, and each has its own snake_case getter and setter.
     */
    @SerializedName("national_document_front_photo")
    private String nationalDocumentFrontPhoto;
    @SerializedName("national_document_back_photo")
    private String nationalDocumentBackPhoto;
    @SerializedName("identity_document_front_photo")
    private String identityDocumentFrontPhoto;
    @SerializedName("identity_document_back_photo")
    private String identityDocumentBackPhoto;
    @SerializedName("driver_license_front_photo")
    private String driverLicenseFrontPhoto;
    @SerializedName("driver_license_back_photo")
    private String driverLicenseBackPhoto;
    @SerializedName("vehicle_card_front_photo")
    private String vehicleCardFrontPhoto;
    @SerializedName("vehicle_card_back_photo")
    private String vehicleCardBackPhoto;
    @SerializedName("housing_card_front_photo")
    private String housingCardFrontPhoto;
    @SerializedName("housing_card_back_photo")
    private String housingCardBackPhoto;
    @SerializedName("vehicle_diagnosis_card_photo")
    private String vehicleDiagnosisCardPhoto;
    /**
     * password is serialized like any other field; under a default Gson, which omits nulls, it
     * appears in output only once set to a non-null value.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("national_code")
    private String nationalCode;
    /**
     * secondPhoneNumber backs both getHome_phone/setHome_phone and
     * getSecondPhoneNumber/setSecondPhoneNumber, so a write through one pair is read through the
     * other; no field is bound to a home_phone key.
     */
    @SerializedName("second_phone_number")
    private String secondPhoneNumber;
    /**
     * homeAddress is reached only through getHome_address and setHome_address, which take their
     * names from the JSON key.
     */
    @SerializedName("home_address")
    private String homeAddress;
    /**
     * shebaNumber, sehbaNumber (key sehba_number) and accountBank are three separate fields with
     * three keys; setting one never changes another.
     */
    @SerializedName("sheba_number")
    private String shebaNumber;
    /**
     * shasiNumber, vin and vinNumber are likewise separate fields with separate keys.
     */
    @SerializedName("shasi_number")
    private String shasiNumber;
    @SerializedName("vin")
    private String vin;
    @SerializedName("model")
    private String model;
    @SerializedName("car_color")
    private String carColor;
    /**
     * isStandby and the other primitive booleans (isApple, isLogin, congestionZone,
     * carOddEvenPlate) stay false when their key is missing or null.
     */
    @SerializedName("is_standby")
    private boolean isStandby;
    /**
     * stationTitle is typed Object, so Gson picks the runtime type from the JSON: a string becomes
     * a String, a number a Double, an object a map and an array a list; callers of getStationTitle
     * must check the type before casting.
     */
    @SerializedName("station_title")
    private Object stationTitle;
    @SerializedName("is_apple")
    private boolean isApple;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("account_bank")
    private String accountBank;
    @SerializedName("service_type")
    private String serviceType;
    @SerializedName("motor_number")
    private String motorNumber;
    @SerializedName("vin_number")
    private String vinNumber;
    @SerializedName("certificate_number")
    private String certificateNumber;
    @SerializedName("certificate_exp_date")
    private String certificateExpDate;
    @SerializedName("endurance_number")
    private String enduranceNumber;
    @SerializedName("unique_endurance_number")
    private String uniqueEnduranceNumber;
    @SerializedName("endurance_exp_date")
    private String enduranceExpDate;
    @SerializedName("crime_photo")
    private String crimePhoto;
    @SerializedName("addiction_photo")
    private String addictionPhoto;
    @SerializedName("language")
    private String language;
    @SerializedName("is_login")
    private boolean isLogin;
    @SerializedName("onesignal_id")
    private String onesignalId;
    @SerializedName("fcm_id")
    private String fcmId;
    @SerializedName("congestion_zone")
    private boolean congestionZone;
    @SerializedName("car_code_base")
    private String carCodeBase;
    @SerializedName("car_code")
    private String carCode;
    @SerializedName("car_odd_even_plate")
    private boolean carOddEvenPlate;
    @SerializedName("car_plate_type")
    private String carPlateType;
    @SerializedName("sehba_number")
    private String sehbaNumber;
    @SerializedName("year")
    private String year;
    /**
     * isOnline is a String even though isLogin is a boolean: a JSON true is read as the text
     * "true", so checks on it must compare strings.
     */
    @SerializedName("is_online")
    private String isOnline;
    @SerializedName("state")
    private String state;
    @SerializedName("socket_id")
    private String socketId;
    @SerializedName("station_code")
    private String stationCode;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("station_id")
    private String stationId;
    @SerializedName("service_type_id")
    private String serviceTypeId;
    /**
     * createdAt, updatedAt, lastOnlineTime and lastFreeTime stay raw strings; no date parsing
     * happens here.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;
    /**
     * taxiCode and v follow the int rules given for credit: 0 when absent, and a fractional or
     * out-of-range number fails the parse.
     */
    @SerializedName("taxi_code")
    private int taxiCode;
    /**
     * v is bound to the JSON key __v and handled as a plain int.
     */
    @SerializedName("__v")
    private int v;
    @SerializedName("last_online_time")
    private String lastOnlineTime;
    @SerializedName("last_free_time")
    private String lastFreeTime;

    public String getHome_address() {
        return homeAddress;
    }

    public void setHome_address(String home_address) {
        this.homeAddress = home_address;
    }


    /**
     * Returns secondPhoneNumber, the same value getSecondPhoneNumber gives.
     */
    public String getHome_phone() {
        return secondPhoneNumber;
    }

    /**
     * Writes secondPhoneNumber, replacing whatever setSecondPhoneNumber stored before.
     */
    public void setHome_phone(String home_phone) {
        this.secondPhoneNumber = home_phone;
    }

    public String getNational_code() {
        return nationalCode;
    }

    public void setNational_code(String national_code) {
        this.nationalCode = national_code;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    /**
     * driver_avatar is declared just below this getter; Java permits a field to be used before its
     * declaration, and Gson binds it to the driver_avatar key like any other field.
     */
    public String getDriver_avatar() {
        return driver_avatar;
    }
    @Expose
    @SerializedName("driver_avatar")
    String driver_avatar;

    public String getDriver_name() {
        return driver_name;
    }

    /**
     * The doubled prefix comes from applying the is-getter pattern to the field name is_block.
     */
    public boolean isIs_block() {
        return is_block;
    }

    public String getBlock_description() {
        return block_description;
    }

    public String getDriver_phone_number() {
        return driver_phone_number;
    }

    public String getDriver_invite_code() {
        return driver_invite_code;
    }

    public String getPassenger_invite_code() {
        return passenger_invite_code;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    /**
     * getCredit and getMin_taxi_credit return two independent ints; no comparison between them
     * happens in this class.
     */
    public int getCredit() {
        return credit;
    }

    public int getTaxi_today_income() {
        return taxi_today_income;
    }

    public int getMin_taxi_credit() {
        return min_taxi_credit;
    }

    public String getNational_document_front_photo() {
        return nationalDocumentFrontPhoto;
    }

    public void setNational_document_front_photo(String national_document_front_photo) {
        this.nationalDocumentFrontPhoto = national_document_front_photo;
    }

    public String getNational_document_back_photo() {
        return nationalDocumentBackPhoto;
    }

    public void setNational_document_back_photo(String national_document_back_photo) {
        this.nationalDocumentBackPhoto = national_document_back_photo;
    }

    public String getIdentity_document_front_photo() {
        return identityDocumentFrontPhoto;
    }

    public void setIdentity_document_front_photo(String identity_document_front_photo) {
        this.identityDocumentFrontPhoto = identity_document_front_photo;
    }

    public String getIdentity_document_back_photo() {
        return identityDocumentBackPhoto;
    }

    public void setIdentity_document_back_photo(String identity_document_back_photo) {
        this.identityDocumentBackPhoto = identity_document_back_photo;
    }

    public String getDriver_license_front_photo() {
        return driverLicenseFrontPhoto;
    }

    public void setDriver_license_front_photo(String driver_license_front_photo) {
        this.driverLicenseFrontPhoto = driver_license_front_photo;
    }

    public String getDriver_license_back_photo() {
        return driverLicenseBackPhoto;
    }

    public void setDriver_license_back_photo(String driver_license_back_photo) {
        this.driverLicenseBackPhoto = driver_license_back_photo;
    }

    public String getVehicle_card_front_photo() {
        return vehicleCardFrontPhoto;
    }

    public void setVehicle_card_front_photo(String vehicle_card_front_photo) {
        this.vehicleCardFrontPhoto = vehicle_card_front_photo;
    }

    public String getVehicle_card_back_photo() {
        return vehicleCardBackPhoto;
    }

    public void setVehicle_card_back_photo(String vehicle_card_back_photo) {
        this.vehicleCardBackPhoto = vehicle_card_back_photo;
    }

    public String getHousing_card_front_photo() {
        return housingCardFrontPhoto;
    }

    public void setHousing_card_front_photo(String housing_card_front_photo) {
        this.housingCardFrontPhoto = housing_card_front_photo;
    }

    public String getHousing_card_back_photo() {
        return housingCardBackPhoto;
    }

    public void setHousing_card_back_photo(String housing_card_back_photo) {
        this.housingCardBackPhoto = housing_card_back_photo;
    }

    public String getVehicle_diagnosis_card_photo() {
        return vehicleDiagnosisCardPhoto;
    }

    public void setVehicle_diagnosis_card_photo(String vehicle_diagnosis_card_photo) {
        this.vehicleDiagnosisCardPhoto = vehicle_diagnosis_card_photo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setIs_block(boolean is_block) {
        this.is_block = is_block;
    }

    public void setBlock_description(String block_description) {
        this.block_description = block_description;
    }

    public void setDriver_phone_number(String driver_phone_number) {
        this.driver_phone_number = driver_phone_number;
    }

    public void setDriver_invite_code(String driver_invite_code) {
        this.driver_invite_code = driver_invite_code;
    }

    public void setPassenger_invite_code(String passenger_invite_code) {
        this.passenger_invite_code = passenger_invite_code;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    /**
     * This and the other setters store the value unchecked; a negative credit or a null string is
     * kept as given.
     */
    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setTaxi_today_income(int taxi_today_income) {
        this.taxi_today_income = taxi_today_income;
    }

    public void setMin_taxi_credit(int min_taxi_credit) {
        this.min_taxi_credit = min_taxi_credit;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isIsStandby() {
        return isStandby;
    }

    public void setIsStandby(boolean isStandby) {
        this.isStandby = isStandby;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public Object getStationTitle() {
        return stationTitle;
    }

    public void setStationTitle(Object stationTitle) {
        this.stationTitle = stationTitle;
    }

    /**
     * isIsApple returns false both when is_apple was false and when it was missing.
     */
    public boolean isIsApple() {
        return isApple;
    }

    public void setIsApple(boolean isApple) {
        this.isApple = isApple;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAccountBank() {
        return accountBank;
    }

    /**
     * Writes accountBank only, whatever the parameter's name; shebaNumber and sehbaNumber are
     * untouched.
     */
    public void setAccountBank(String bankAccountShebaCode) {
        this.accountBank = bankAccountShebaCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getMotorNumber() {
        return motorNumber;
    }

    public void setMotorNumber(String motorNumber) {
        this.motorNumber = motorNumber;
    }

    public String getShasiNumber() {
        return shasiNumber;
    }

    /**
     * Writes shasiNumber only; the parameter name has no effect on the JSON key shasi_number.
     */
    public void setShasiNumber(String carShasssiCode) {
        this.shasiNumber = carShasssiCode;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Writes vin, not vinNumber; the two keys vin and vin_number are filled independently.
     */
    public void setVin(String carVinCode) {
        this.vin = carVinCode;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCertificateExpDate() {
        return certificateExpDate;
    }

    public void setCertificateExpDate(String certificateExpDate) {
        this.certificateExpDate = certificateExpDate;
    }

    public String getEnduranceNumber() {
        return enduranceNumber;
    }

    public void setEnduranceNumber(String enduranceNumber) {
        this.enduranceNumber = enduranceNumber;
    }

    public String getUniqueEnduranceNumber() {
        return uniqueEnduranceNumber;
    }

    public void setUniqueEnduranceNumber(String uniqueEnduranceNumber) {
        this.uniqueEnduranceNumber = uniqueEnduranceNumber;
    }

    public String getEnduranceExpDate() {
        return enduranceExpDate;
    }

    public void setEnduranceExpDate(String enduranceExpDate) {
        this.enduranceExpDate = enduranceExpDate;
    }

    public String getCrimePhoto() {
        return crimePhoto;
    }

    /**
     * Stores into crimePhoto, serialized under crime_photo regardless of the parameter name.
     */
    public void setCrimePhoto(String crimeCertificatePhoto) {
        this.crimePhoto = crimeCertificatePhoto;
    }

    public String getAddictionPhoto() {
        return addictionPhoto;
    }

    public void setAddictionPhoto(String addictionCertificatePhoto) {
        this.addictionPhoto = addictionCertificatePhoto;
    }

    public String getSecondPhoneNumber() {
        return secondPhoneNumber;
    }

    /**
     * Shares its field with setHome_phone, so whichever of the two runs last decides the stored
     * number.
     */
    public void setSecondPhoneNumber(String secondaryPhoneNumber) {
        this.secondPhoneNumber = secondaryPhoneNumber;
    }

    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * getOnesignalId and getFcmId return two separate ids keyed onesignal_id and fcm_id; neither
     * falls back to the other.
     */
    public String getOnesignalId() {
        return onesignalId;
    }

    public void setOnesignalId(String onesignalId) {
        this.onesignalId = onesignalId;
    }

    public String getFcmId() {
        return fcmId;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }


    public String getCarCodeBase() {
        return carCodeBase;
    }

    public void setCarCodeBase(String carCodeBase) {
        this.carCodeBase = carCodeBase;
    }

    /**
     * isCongestionZone and isCarOddEvenPlate report primitive booleans, so false can mean either a
     * received false or a missing key.
     */
    public boolean isCongestionZone() {
        return congestionZone;
    }

    public void setCongestionZone(boolean congestionZone) {
        this.congestionZone = congestionZone;
    }

    public boolean isCarOddEvenPlate() {
        return carOddEvenPlate;
    }

    public void setCarOddEvenPlate(boolean carOddEvenPlate) {
        this.carOddEvenPlate = carOddEvenPlate;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public void setShebaNumber(String shebaNumber) {
        this.shebaNumber = shebaNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getSehbaNumber reads sehba_number, not sheba_number; getShebaNumber above reads the other
     * field.
     */
    public String getSehbaNumber() {
        return sehbaNumber;
    }

    public void setSehbaNumber(String sehbaNumber) {
        this.sehbaNumber = sehbaNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns 0.0 when location_lat was missing or null, which cannot be told apart from a
     * received 0; loc is filled separately and may carry different numbers.
     */
    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    /**
     * Reads the location_lan key as spelled; since no setter links loc, locationLat and
     * locationLan, the three location fields can disagree.
     */
    public double getLocationLan() {
        return locationLan;
    }

    public void setLocationLan(double locationLan) {
        this.locationLan = locationLan;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this model;
     * null when loc was absent.
     */
    public List<Double> getLoc() {
        return loc;
    }

    public void setLoc(List<Double> loc) {
        this.loc = loc;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the raw text, e.g. "true" for a JSON true or "1" for a JSON 1.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 when taxi_code was absent, so 0 cannot tell a missing code from a received 0.
     */
    public int getTaxiCode() {
        return taxiCode;
    }

    public void setTaxiCode(int taxiCode) {
        this.taxiCode = taxiCode;
    }

    /**
     * Returns the value of the __v key.
     */
    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public String getLastFreeTime() {
        return lastFreeTime;
    }

    public void setLastFreeTime(String lastFreeTime) {
        this.lastFreeTime = lastFreeTime;
    }

    public String getCarPlateType() {
        return carPlateType;
    }

    /**
     * Stores the text as given; carPlateType is not checked against carOddEvenPlate.
     */
    public void setCarPlateType(String carPlateType) {
        this.carPlateType = carPlateType;
    }

    /**
     * Declared last but serialized like any other field; as a primitive double it keeps 0.0 when
     * location_lat is missing or null.
     */
    @SerializedName("location_lat")
    private double locationLat;

    /**
     * Same rules as locationLat, bound to the key location_lan.
     */
    @SerializedName("location_lan")
    private double locationLan;

}
