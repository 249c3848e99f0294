package com.selrivo.user.modules.myparcels.engine;

/**
 * Declares no methods, so code holding only this type cannot call fetchParcelDetail or
 * markParcelCollected.
 */
public interface IParcelEngine{

}
