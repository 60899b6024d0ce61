/*
 * Static store for the HTProtect ids and the role data that HTProduct passes to the SDK.
 * createInit fills the product and business ids, and createRoleInfo fills the role fields from
 * JSON sent by the script. Every field is shared across the process, so the last write wins.
 */
package com.callano.zdxhh.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class HTProtectData {
    //易盾数据初始化
    private static String BUSINESS_ID = "";
    private static String PRODUCT_ID = "";
    private static String roleId = "";
    private static String roleName = "";
    private static String roleAccount = "";
    private static String roleServer = "";
    /**
     * Stays -1 until createRoleInfo or setServerId runs.
     */
    private static int serverId = -1;
    /**
     * Null until set. HTProduct.setRoleInfo calls toJSONString on it, so role info must be loaded
     * first.
     */
    private static JSONObject gameJson;

    public  static String getBusinessId() {
        return BUSINESS_ID;
    }
    public  static String getProductId() {
        return PRODUCT_ID;
    }
    public static String getRoleId() {
        return roleId;
    }
    public static String getRoleName() {
        return roleName;
    }
    public static String getRoleAccount() {
        return roleAccount;
    }
    public static String getRoleServer() {
        return roleServer;
    }
    public static int getServerId() {
        return serverId;
    }
    public static JSONObject getGameJson() {
        return gameJson;
    }
    public static void setBusinessId(String businessId) {
        BUSINESS_ID = businessId;
    }
    public static void setProductId(String productId) {
        PRODUCT_ID = productId;
    }

    public static void setGameJson(JSONObject gameJson) {
        HTProtectData.gameJson = gameJson;
    }

    public static void setRoleId(String roleId) {
        HTProtectData.roleId = roleId;
    }

    public static void setRoleName(String roleName) {
        HTProtectData.roleName = roleName;
    }

    public static void setRoleAccount(String roleAccount) {
        HTProtectData.roleAccount = roleAccount;
    }

    public static void setRoleServer(String roleServer) {
        HTProtectData.roleServer = roleServer;
    }

    public static void setServerId(int serverId) {
        HTProtectData.serverId = serverId;
    }

    public void createInit(JSONObject jsonData){
        PRODUCT_ID = jsonData.getString("productId");
        BUSINESS_ID = jsonData.getString("businessId");
    }
    public void createRoleInfo(JSONObject jsonData){
        roleId = jsonData.getString("roleId");
        roleName = jsonData.getString("roleName");
        roleAccount = jsonData.getString("roleAccount");
        roleServer = jsonData.getString("roleServer");
        // serverId arrives as a string and is parsed, e.g. "12" becomes 12. A non-numeric value
        // throws NumberFormatException, and the fields after it stay unset.
        serverId = Integer.parseInt(jsonData.getString("serverId"));
        // gameJson is a JSON string nested in the payload and is parsed into its own object.
        gameJson = JSON.parseObject(jsonData.getString("gameJson"));
        roleName = jsonData.getString("roleName");
    }
}
