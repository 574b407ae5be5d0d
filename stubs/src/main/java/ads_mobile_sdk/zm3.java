// Stand-in for an ads_mobile_sdk internal (obfuscated): keeps the count it is handed.
package ads_mobile_sdk;

public class zm3 {
    public int count;

    public void c(int count) {
        this.count = count;
    }
}
