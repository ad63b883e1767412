package com.cylavex.al_marjan;

/**
 * One client of a salesman's market outstanding list, as stored under Outstanding/<salesman id>.
 */
public class DataAdapter {

    private final int id;
    private final String name;
    private final String outstanding;

    public DataAdapter(int id, String name, String outstanding) {
        this.id = id;
        this.name = name;
        this.outstanding = outstanding;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOutstanding() {
        return outstanding;
    }
}
