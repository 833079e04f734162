/*
 * A Mine that also carries a description and whether it is premium. All of its values are fixed at
 * construction and read through getters.
 */
package com.dorvirix.games.onebooster.objects;

public class Toolkit extends Mine {
    private final String description;
    private final boolean premium;

    public Toolkit(int id, String title, String description, int iconRes, boolean premium) {
        super(id, title, iconRes);
        this.description = description;
        this.premium = premium;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPremium() {
        return premium;
    }
}
