/*
 * Groups the filters under ImageDealer and adds no members of its own.
 */
package com.cj5260.common.model.image.filter;

import com.cj5260.common.model.image.ImageDealer;

public class ImageFilter extends ImageDealer {
}
