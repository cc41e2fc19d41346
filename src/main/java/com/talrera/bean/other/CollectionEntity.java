package com.talrera.bean.other;

import java.util.List;

/**
 * One page of the dolls the user collected.
 */
public class CollectionEntity {

    private List<Collection> collectionDolls;

    public List<Collection> getCollectionDolls() {
        return collectionDolls;
    }

    /**
     * A collected doll: price is in gold coins, or silver when coinType is 1; amount 0 means out of
     * stock.
     */
    public static class Collection {

        private String dollId;
        private String name;
        private String icon;
        private String price;
        private int amount;
        public int coinType;
        public int silver;

        public String getDollId() {
            return dollId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getPrice() {
            return price;
        }

        public int getAmount() {
            return amount;
        }
    }
}
