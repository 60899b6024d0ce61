/*
 * Holds ad-unit ids and order data as static fields shared by the whole process. createInit sets
 * every id plus the user and order number, while createOrderInit updates only the order data, the
 * reward ids and the priority. Setters for priority and the two reward ids ignore null or empty
 * input, so a partial JSON keeps the earlier value for those three fields.
 */
package com.callano.zdxhh.config;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

public class DataConfig {
    //聚合id初始化
    private static String priority ="sigmob";
    /**
     * Empty until createInit or a setter runs, so getters return "" before that.
     */
    private static String app_id = "";
    private static String inters_ad_id = "";
    private static String banner_ad_id = "";
    private static String reward_ad_id= "";
    private static String splash_ad_id = "";
    private static String feed_ad_id = "";
    // sigmob
    private static String sigmob_app_id = "";
    private static String sigmob_reward_ad_id = "";
    private static String sigmob_interstitial_ad_id = "";
    private static String sigmob_splash_ad_id = "";
    private static String sigmob_banner_ad_id = "";
    
    private static String UID = "";
	private static String ODER_NO = "";

    public void createInit(JSONObject jsonData){
        // Unlike priority, the fields below are assigned directly. A key missing from jsonData
        // sets them to null, because fastjson getString returns null for absent keys.
        setPriority(jsonData.getString("priority"));
        // gro
        app_id = jsonData.getString("app_id");
        inters_ad_id = jsonData.getString("inters_ad_id");
        banner_ad_id = jsonData.getString("banner_ad_id");
        reward_ad_id = jsonData.getString("reward_ad_id");
        splash_ad_id = jsonData.getString("splash_ad_id");
        feed_ad_id = jsonData.getString("feed_ad_id");
        // sigmob
        sigmob_app_id = jsonData.getString("sigmob_app_id");
        sigmob_reward_ad_id = jsonData.getString("sigmob_reward_ad_id");
        sigmob_interstitial_ad_id = jsonData.getString("sigmob_interstitial_ad_id");
        sigmob_splash_ad_id = jsonData.getString("sigmob_splash_ad_id");
        sigmob_banner_ad_id = jsonData.getString("sigmob_banner_ad_id");

	    // Here UID and ODER_NO come from keys of the same name; createOrderInit reads them from
	    // user_id and order_no instead.
	    UID = jsonData.getString("UID");
	    ODER_NO = jsonData.getString("ODER_NO");
    }
    public void createOrderInit(JSONObject jsonData){
	    // The user id and order number are overwritten even with null or empty values. The reward
	    // ids and priority keep their old value on empty input, e.g. an empty reward_ad_id keeps
	    // the one from createInit.
	    setUID(jsonData.getString("user_id"));
	    setOderNo(jsonData.getString("order_no"));
	    setReward_ad_id(jsonData.getString("reward_ad_id"));
	    setSigmob_reward_ad_id(jsonData.getString("sigmob_reward_ad_id"));
	    setPriority(jsonData.getString("priority"));
    }
    public static String getUID() {
        return UID;
    }
	public static String getOderNo(){
	    return ODER_NO;
    }
	public static void setUID(String UID) {
		DataConfig.UID = UID;
    }
	public static void setOderNo(String OderNo){ ODER_NO = OderNo; }
    // 聚合ID
    public static String getPriority() {
        return priority;
    }
    public static void setPriority(String priority) {
        // Null or empty input is ignored: setPriority("") keeps sigmob or the last value set.
        if(!Objects.equals(priority, "") && priority != null){
            DataConfig.priority = priority;
        }
    }
    // gro
    public void setApp_id(String app_id) {
        // Instance setters still write the shared static field, so calling one on any DataConfig
        // changes the value for all readers.
        DataConfig.app_id = app_id;
    }
    public static String getApp_id() {
        return app_id;
    }
    public static String getInters_ad_id() { return inters_ad_id; }
    public static void setInters_ad_id(String inters_ad_id) { DataConfig.inters_ad_id = inters_ad_id; }
    public static String getBanner_ad_id() {
        return banner_ad_id;
    }
    public static void setBanner_ad_id(String banner_ad_id) {
        DataConfig.banner_ad_id = banner_ad_id;
    }
    public static String getReward_ad_id() { return reward_ad_id; }
    public void setReward_ad_id(String reward_ad_id) {
        if(!Objects.equals(reward_ad_id, "") && reward_ad_id != null){
            DataConfig.reward_ad_id = reward_ad_id;
        }
    }
    public static String getSplash_ad_id() {
        return splash_ad_id;
    }
    public void setSplash_ad_id(String splash_ad_id) {
        DataConfig.splash_ad_id = splash_ad_id;
    }
    public static String getFeed_ad_id() {
        return feed_ad_id;
    }
    public static void setFeed_ad_id(String feed_ad_id) {
        DataConfig.feed_ad_id = feed_ad_id;
    }
    // sigmob
    public static String getSigmob_app_id() {
        return sigmob_app_id;
    }
    public void setSigmob_app_id(String sigmob_app_id) {
        DataConfig.sigmob_app_id = sigmob_app_id;
    }
    public static String getSigmob_reward_ad_id() {
        return sigmob_reward_ad_id;
    }
    public void setSigmob_reward_ad_id(String sigmob_reward_ad_id) {
        if(!Objects.equals(sigmob_reward_ad_id, "") && sigmob_reward_ad_id != null){
            DataConfig.sigmob_reward_ad_id = sigmob_reward_ad_id;
        }
    }
    public static String getSigmob_interstitial_ad_id() {
        return sigmob_interstitial_ad_id;
    }
    public void setSigmob_interstitial_ad_id(String sigmob_interstitial_ad_id) {
        DataConfig.sigmob_interstitial_ad_id = sigmob_interstitial_ad_id;
    }
    public static String getSigmob_splash_ad_id() {
        return sigmob_splash_ad_id;
    }
    public static void setSigmob_splash_ad_id(String sigmob_splash_ad_id) {
        DataConfig.sigmob_splash_ad_id = sigmob_splash_ad_id;
    }
    /**
     * Writes the same field as setSigmob_splash_ad_id, but needs an instance.
     */
    public void sigmob_splash_ad_id(String sigmob_splash_ad_id) {
        DataConfig.sigmob_splash_ad_id = sigmob_splash_ad_id;
    }
    public static String getSigmob_banner_ad_id() {
        return sigmob_banner_ad_id;
    }
    public static void setSigmob_banner_ad_id(String sigmob_banner_ad_id) {
        DataConfig.sigmob_banner_ad_id = sigmob_banner_ad_id;
    }
  
}
