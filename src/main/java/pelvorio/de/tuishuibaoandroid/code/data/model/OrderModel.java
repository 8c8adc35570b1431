/*
 * Read-only holder of one shop order. It has getters but no setters, so nothing in this class
 * writes its fields. The ordered product nests as a full ProductModel.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A shop order with its shipping data. createTime is epoch milliseconds.
 */
public class OrderModel {
    private String uuid;
    private ProductModel product;
    private int num;
    /**
     * priceTotal is returned as stored; nothing here derives it from num or from the product's
     * price.
     */
    private double priceTotal;
    private String name;
    private String phoneNo;
    private String address;
    private String idCard;
    private long createTime;
    private String expressCompany;
    private String expressNo;

    public String getUuid() {
        return uuid;
    }

    public ProductModel getProduct() {
        return product;
    }

    public int getNum() {
        return num;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCard() {
        return idCard;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
