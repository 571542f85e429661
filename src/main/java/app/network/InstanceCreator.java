/*
 * Logs the class, then calls its no-argument constructor by reflection. On an access or
 * instantiation failure it prints the stack trace and returns null.
 */
package app.network;

public class InstanceCreator{
    public static  <T> T newInstance(Class<T> tClass){
        Logger2.log(tClass);
        T t = null;
        try{
            t = tClass.newInstance();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }catch (InstantiationException e) {
            e.printStackTrace();
        }
        return t;
    }
}
