// Stand-in: an AppLovin SDK function of one item, under the name the code uses.
package functions;

public interface ItemFunction {
    Object apply(Object item);
}
