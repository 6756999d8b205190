// Stand-in for the platform's G5TypeSpec: a script type, known by its name.
package com.e1c.g5rt.types;

public class G5TypeSpec implements IG5Type {
    private final String name;

    public G5TypeSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
