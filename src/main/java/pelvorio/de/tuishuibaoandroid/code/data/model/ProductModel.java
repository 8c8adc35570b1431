/*
 * Read-only description of one shop product: id, name, subtitle, two prices and four string lists,
 * exposed only through getters. Because the class is Serializable, the runtime list objects held
 * in the List fields must themselves be serializable.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the points shop. Serializable because the shop screens pass it in intents.
 * The three intro lists hold image URLs.
 */
public class ProductModel implements Serializable {
    private long productId;
    private String productName;
    private String productSubtitle;
    /**
     * Nothing here relates price to originalPrice; each is returned as stored.
     */
    private double price;
    private double originalPrice;
    private List<String> productImages;
    private List<String> productIntros;
    private List<String> productSpecs;
    private List<String> postIntros;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSubtitle() {
        return productSubtitle;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public List<String> getProductIntros() {
        return productIntros;
    }

    public List<String> getProductSpecs() {
        return productSpecs;
    }

    public List<String> getPostIntros() {
        return postIntros;
    }
}
