/*
 * Makes a deep copy of an object graph by serializing it into an in-memory byte array and
 * deserializing a fresh instance from those bytes. Every object reachable from the argument must
 * be Serializable, and any IOException or ClassNotFoundException comes back wrapped in a
 * RuntimeException.
 */
package lanvomex.apis.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Class for copying objects through serialization.
 *
 */
public class ObjectFactory  {

	public static Object createCopy(Object obj)  {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			ObjectOutputStream objectOutputStream = new  ObjectOutputStream(bos);

			objectOutputStream.writeObject(obj);

			byte[] objectBytes  = bos.toByteArray();

			bos.reset();

			ByteArrayInputStream bis = new ByteArrayInputStream(objectBytes);

			ObjectInputStream objectInputStream = new ObjectInputStream(bis);

			return objectInputStream.readObject();

		} catch (IOException ioException) {
			throw new RuntimeException("Error cloning object", ioException);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new RuntimeException("Error cloning object", classNotFoundException);
		}
	}

}
