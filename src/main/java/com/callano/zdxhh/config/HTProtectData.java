package com.callano.zdxhh.config;

import com.a.a.a_2;
import com.a.a.e_2;

/**
 * Static anti-cheat settings read by HTProduct. The strings default to "" and serverId defaults to
 * -1.
 */
public class HTProtectData {
    //易盾数据初始化
    private static String BUSINESS_ID = "";
    private static String PRODUCT_ID = "";
    private static String roleId = "";
    private static String roleName = "";
    private static String roleAccount = "";
    private static String roleServer = "";
    private static int serverId = -1;
    /**
     * This stays null until createRoleInfo or setGameJson runs, and HTProduct.setRoleInfo
     * dereferences it.
     */
    private static e_2 gameJson;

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
    public static e_2 getGameJson() {
        return gameJson;
    }
    public static void setBusinessId(String businessId) {
        BUSINESS_ID = businessId;
    }
    public static void setProductId(String productId) {
        PRODUCT_ID = productId;
    }

    public static void setGameJson(e_2 gameJson) {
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

    public void createInit(e_2 jsonData){
        // These values are overwritten even with null.
        PRODUCT_ID = jsonData.c("productId");
        BUSINESS_ID = jsonData.c("businessId");
    }
    public void createRoleInfo(e_2 jsonData){
        roleId = jsonData.c("roleId");
        roleName = jsonData.c("roleName");
        roleAccount = jsonData.c("roleAccount");
        roleServer = jsonData.c("roleServer");
        // A missing or non-numeric serverId throws NumberFormatException. The fields before it are
        // already set by then, and gameJson is not.
        serverId = Integer.parseInt(jsonData.c("serverId"));
        gameJson = a_2.b(jsonData.c("gameJson"));
        // roleName is assigned twice from the same key.
        roleName = jsonData.c("roleName");
    }
}
