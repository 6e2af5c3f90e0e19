/*
 * Plain data holder for one day's forecast row. dwc and nwc are handed to setImageResource by
 * DayWeatherAdapter, so they hold drawable resource IDs. dw, dwt and nwt are shown as text.
 */
package ir.calleza.driver.weather;

public class DayWeatherObject {
    int dwc, nwc;
    String dw, dwt, nwt;

    public DayWeatherObject(int dwc, int nwc, String dw, String dwt, String nwt) {
        this.dwc = dwc;
        this.nwc = nwc;
        this.dw = dw;
        this.dwt = dwt;
        this.nwt = nwt;
    }

    /**
     * Leaves the ints at zero and the strings null until the setters are called.
     */
    public DayWeatherObject() {
    }


    public int getDwc() {
        return dwc;
    }

    public void setDwc(int dwc) {
        this.dwc = dwc;
    }

    public int getNwc() {
        return nwc;
    }

    public void setNwc(int nwc) {
        this.nwc = nwc;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getDwt() {
        return dwt;
    }

    public void setDwt(String dwt) {
        this.dwt = dwt;
    }

    public String getNwt() {
        return nwt;
    }

    public void setNwt(String nwt) {
        this.nwt = nwt;
    }
}
