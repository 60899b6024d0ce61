// Stand-in for the ShareTrace install-attribution SDK (cn.net.shoot.sharetracesdk): install data.
package cn.net.shoot.sharetracesdk;

public class AppData {
    public String paramsData;

    public AppData(String paramsData) { this.paramsData = paramsData; }
}
