/*
 * Declares the get and set accessors for the five stored fields of an insight; the Insight proxy
 * implements it, and its copy methods cast objects to it to read and write fields.
 */
package io.realm;

/**
 * Accessor contract with type, title, message, messageId and a nullable Integer typeCode.
 */
public interface com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface {

    public String realmGet$type();

    public String realmGet$title();

    public String realmGet$message();

    public Integer realmGet$typeCode();

    public String realmGet$messageId();

    public void realmSet$type(String str);

    public void realmSet$title(String str);

    public void realmSet$message(String str);

    public void realmSet$typeCode(Integer num);

    public void realmSet$messageId(String str);
}
