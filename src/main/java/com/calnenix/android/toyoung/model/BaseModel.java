/*
 * Serializable base for the models, holding id, status and two timestamps. It bases validity,
 * equality and hashing on the id alone.
 */
package com.calnenix.android.toyoung.model;

import java.io.Serializable;

/**
 * Model base
 */
public class BaseModel implements Serializable {
    @SuppressWarnings("SpellCheckingInspection")
    public long id;
    public int status;
    public long createTime;
    public long updateTime;

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isValidated() {
        // A model counts as valid only when its id is positive, so 0 or negative ids are rejected.
        return id > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is compared exactly, so a Comment and a Praise that share an id are still not
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        BaseModel baseModel = (BaseModel) o;

        return id == baseModel.id;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, e.g. id 5 gives 5,
        // and id 4294967296 gives 4294967297, whose low 32 bits are 1.
        return (int) (id ^ (id >>> 32));
    }
}
