// Stand-in for the Unity player's text-input listener type.
package com.unity3d.player;

public interface O0 {
}
