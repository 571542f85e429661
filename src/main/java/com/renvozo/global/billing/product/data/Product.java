/*
 * Holds the store data of one in-app product and passes it between Android components as a
 * Parcelable. Instances come either from ProductBuilder or from CREATOR reading a Parcel.
 * ProductBuilder.build returns a SubsProduct when the type is "subs" and a Product otherwise.
 * writeToParcel and the Parcel constructor must use the same field order, which differs from the
 * declaration order. SubsProduct appends its own fields after these, so any change here also
 * shifts the subclass layout.
 */
package com.renvozo.global.billing.product.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 内购商品信息类，存储代表一个内购商品的属性。
 */
public class Product implements Parcelable {
    /**
     * 商品唯一标识ID。
     */
    protected String productId;
    /**
     * 商品类型，"subs" 表示周期订阅。
     */
    protected String type;
    /**
     * 商品价格字符串。
     */
    protected String price;
    /**
     * 商品价格（以micros为单位）。
     */
    protected long priceAmountMicros;
    /**
     * 商品原价字符串。
     */
    protected String originalPrice;
    /**
     * 商品原价（以micros为单位）。
     */
    protected long originalPriceMicros;
    /**
     * 商品价格金额的货币编码。
     */
    protected String priceCurrencyCode;
    /**
     * 商品名称。
     */
    protected String title;
    /**
     * 商品描述。
     */
    protected String description;

    /**
     * Reads in exactly the order writeToParcel writes: productId, type, price and originalPrice,
     * then the two micros longs, then currency, title and description.
     */
    protected Product(Parcel in) {
        productId = in.readString();
        type = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        priceAmountMicros = in.readLong();
        originalPriceMicros = in.readLong();
        priceCurrencyCode = in.readString();
        title = in.readString();
        description = in.readString();
    }

    /**
     * Copies only the shared fields. Subscription fields set on the builder are dropped when a
     * plain Product is built.
     */
    public Product(ProductBuilder builder) {
        productId = builder.productId;
        type = builder.type;
        price = builder.price;
        priceAmountMicros = builder.priceAmountMicros;
        originalPrice = builder.originalPrice;
        originalPriceMicros = builder.originalPriceMicros;
        priceCurrencyCode = builder.priceCurrencyCode;
        title = builder.title;
        description = builder.description;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Micros are millionths of the currency unit, so 1990000 stands for 1.99 in priceCurrencyCode.
     */
    public long getOriginalPriceMicros() {
        return originalPriceMicros;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Product{" +
                "productId='" + productId + '\'' +
                ", type='" + type + '\'' +
                ", price='" + price + '\'' +
                ", price_amount_micros=" + priceAmountMicros +
                ", original_price='" + originalPrice + '\'' +
                ", original_price_micros=" + originalPriceMicros +
                ", price_currency_code='" + priceCurrencyCode + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match Product(Parcel). SubsProduct.writeToParcel writes its own fields
        // after these.
        out.writeString(productId);
        out.writeString(type);
        out.writeString(price);
        out.writeString(originalPrice);
        out.writeLong(priceAmountMicros);
        out.writeLong(originalPriceMicros);
        out.writeString(priceCurrencyCode);
        out.writeString(title);
        out.writeString(description);
    }

    /**
     * Always rebuilds a plain Product. Subscription fields can only be read back through
     * SubsProduct.CREATOR.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * {@link Product} 及 {@link SubsProduct} 的构造类
     */
    public static class ProductBuilder {
        /**
         * Package-private so the Product and SubsProduct constructors in this package can read
         * them directly. Fields that are never set stay null or 0.
         */
        String productId;
        String type;
        String price;
        long priceAmountMicros;
        String originalPrice;
        long originalPriceMicros;
        String priceCurrencyCode;
        String title;
        String description;
        // Subs 周期订阅额外参数
        String freeTrialPeriod;
        String subscriptionPeriod;
        // Subs 首次购买定制属性
        long introductoryAmountPrice;
        String introductoryPricePeriod;
        int introductoryPriceCycles;

        /**
         * TextUtils.equals accepts a null type, which yields a plain Product. The match is
         * case-sensitive, so "SUBS" also yields a Product.
         */
        public Product build() {
            if (TextUtils.equals("subs", type)) {
                return new SubsProduct(this);
            } else {
                return new Product(this);
            }
        }

        /**
         * Every setter returns the same builder for chaining. Calling a setter twice keeps the
         * last value.
         */
        public ProductBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ProductBuilder setFreeTrialPeriod(String freeTrialPeriod) {
            this.freeTrialPeriod = freeTrialPeriod;
            return this;
        }

        /**
         * Takes effect only when build returns a SubsProduct, together with the other subscription
         * setters.
         */
        public ProductBuilder setIntroductoryAmountPrice(long introductoryAmountPrice) {
            this.introductoryAmountPrice = introductoryAmountPrice;
            return this;
        }

        public ProductBuilder setIntroductoryPriceCycles(int introductoryPriceCycles) {
            this.introductoryPriceCycles = introductoryPriceCycles;
            return this;
        }

        public ProductBuilder setIntroductoryPricePeriod(String introductoryPricePeriod) {
            this.introductoryPricePeriod = introductoryPricePeriod;
            return this;
        }

        public ProductBuilder setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        public ProductBuilder setOriginalPriceMicros(long originalPriceMicros) {
            this.originalPriceMicros = originalPriceMicros;
            return this;
        }

        public ProductBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public ProductBuilder setPriceAmountMicros(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
            return this;
        }

        public ProductBuilder setPriceCurrencyCode(String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
            return this;
        }

        public ProductBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public ProductBuilder setSubscriptionPeriod(String subscriptionPeriod) {
            this.subscriptionPeriod = subscriptionPeriod;
            return this;
        }

        public ProductBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ProductBuilder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
